/*
 * Attaches the withdraw-money activity's toolbar from its view tree to the toolbar field, and on
 * unbind drops both that field and the binder's own reference to the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WithdrawMoneyActivity_ViewBinding implements Unbinder {
  private WithdrawMoneyActivity target;

  public WithdrawMoneyActivity_ViewBinding(WithdrawMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawMoneyActivity_ViewBinding(WithdrawMoneyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WithdrawMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the activity again.
    this.target = null;

    target.toolbar = null;
  }
}
