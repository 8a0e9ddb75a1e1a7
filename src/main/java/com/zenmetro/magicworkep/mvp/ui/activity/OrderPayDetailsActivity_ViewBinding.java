/*
 * Looks up the Toolbar with id toolbar and stores it in OrderPayDetailsActivity's toolbar field;
 * unbind clears both that field and the stored target.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderPayDetailsActivity_ViewBinding implements Unbinder {
  private OrderPayDetailsActivity target;

  public OrderPayDetailsActivity_ViewBinding(OrderPayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayDetailsActivity_ViewBinding(OrderPayDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderPayDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast with
    // IllegalStateException instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
