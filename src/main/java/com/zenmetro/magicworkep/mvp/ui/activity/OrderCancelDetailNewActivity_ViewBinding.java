/*
 * Binds the activity's toolbar field to the view with id toolbar and clears it again on unbind.
 * The one-argument constructor searches the window's decor view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderCancelDetailNewActivity_ViewBinding implements Unbinder {
  private OrderCancelDetailNewActivity target;

  public OrderCancelDetailNewActivity_ViewBinding(OrderCancelDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancelDetailNewActivity_ViewBinding(OrderCancelDetailNewActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or not a Toolbar; the quoted text names the field in that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderCancelDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
