/*
 * Binds OrderOldActivity's toolbar field to the view with id toolbar and clears it on unbind; the
 * one-argument constructor looks the view up in the window's decor view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderOldActivity_ViewBinding implements Unbinder {
  private OrderOldActivity target;

  public OrderOldActivity_ViewBinding(OrderOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderOldActivity_ViewBinding(OrderOldActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderOldActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
