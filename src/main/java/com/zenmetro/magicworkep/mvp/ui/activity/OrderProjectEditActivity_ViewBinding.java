/*
 * Finds the Toolbar with id toolbar under the source view, the window's decor view by default, and
 * stores it in OrderProjectEditActivity's toolbar field. Binding fails with an exception if that
 * view is missing or is not a Toolbar; unbind nulls the field and may run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderProjectEditActivity_ViewBinding implements Unbinder {
  private OrderProjectEditActivity target;

  public OrderProjectEditActivity_ViewBinding(OrderProjectEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderProjectEditActivity_ViewBinding(OrderProjectEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderProjectEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
