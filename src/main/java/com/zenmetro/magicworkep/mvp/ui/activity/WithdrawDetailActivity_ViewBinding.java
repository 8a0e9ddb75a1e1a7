/*
 * Binds the withdraw-detail activity's toolbar, found by id under the given root view, to its
 * toolbar field and undoes that on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if the view is not a
    // Toolbar; the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
