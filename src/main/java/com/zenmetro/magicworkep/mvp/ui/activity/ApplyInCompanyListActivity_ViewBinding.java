/*
 * Binds ApplyInCompanyListActivity's toolbar field to the toolbar view found under a root view,
 * and unbind clears it again; a second unbind throws instead of running twice.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ApplyInCompanyListActivity_ViewBinding implements Unbinder {
  private ApplyInCompanyListActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookup fails.
   */
  public ApplyInCompanyListActivity_ViewBinding(ApplyInCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInCompanyListActivity_ViewBinding(ApplyInCompanyListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ApplyInCompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
