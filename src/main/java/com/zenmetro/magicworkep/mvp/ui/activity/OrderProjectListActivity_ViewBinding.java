/*
 * Connects OrderProjectListActivity's toolbar field to the Toolbar view with id toolbar and
 * disconnects it on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderProjectListActivity_ViewBinding implements Unbinder {
  private OrderProjectListActivity target;

  public OrderProjectListActivity_ViewBinding(OrderProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderProjectListActivity_ViewBinding(OrderProjectListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderProjectListActivity target = this.target;
    // target doubles as the bound flag: once unbind nulls it, a further call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
