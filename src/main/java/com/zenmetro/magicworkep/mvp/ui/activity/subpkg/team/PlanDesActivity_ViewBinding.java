/*
 * Attaches the toolbar of a PlanDesActivity, found under R.id.toolbar, and detaches it on unbind.
 * The target field doubles as the flag for whether the bindings are still live.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PlanDesActivity_ViewBinding implements Unbinder {
  private PlanDesActivity target;

  public PlanDesActivity_ViewBinding(PlanDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanDesActivity_ViewBinding(PlanDesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PlanDesActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
