/*
 * Looks up the toolbar of a PlanDetailActivity in its view tree and keeps a reference to the
 * activity, so that unbind can null the toolbar field later.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source can be any view that contains R.id.toolbar; the one-argument constructor passes the
   * window's decor view.
   */
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
