/*
 * Finds the toolbar in a SelectWithdrawOrdersActivity's layout and stores it on the activity.
 * Unbind clears the field again, and it may run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class SelectWithdrawOrdersActivity_ViewBinding implements Unbinder {
  private SelectWithdrawOrdersActivity target;

  public SelectWithdrawOrdersActivity_ViewBinding(SelectWithdrawOrdersActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectWithdrawOrdersActivity_ViewBinding(SelectWithdrawOrdersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectWithdrawOrdersActivity target = this.target;
    // Throws if unbind has already been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
