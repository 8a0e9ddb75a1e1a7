/*
 * Binds the toolbar field of OrderPayAppointActivity to the view with id toolbar and nulls it on
 * unbind. Without a source view, the decor view of the activity's window is searched, so the
 * layout must already be set for the lookup to succeed.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OrderPayAppointActivity_ViewBinding implements Unbinder {
  private OrderPayAppointActivity target;

  public OrderPayAppointActivity_ViewBinding(OrderPayAppointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayAppointActivity_ViewBinding(OrderPayAppointActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderPayAppointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
