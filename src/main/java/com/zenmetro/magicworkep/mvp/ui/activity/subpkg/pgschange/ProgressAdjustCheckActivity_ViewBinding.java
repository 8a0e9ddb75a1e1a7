/*
 * Binds a ProgressAdjustCheckActivity's toolbar field to its layout view and releases it when
 * unbind is called.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProgressAdjustCheckActivity_ViewBinding implements Unbinder {
  private ProgressAdjustCheckActivity target;

  public ProgressAdjustCheckActivity_ViewBinding(ProgressAdjustCheckActivity target) {
    // Uses the window's decor view as the lookup root when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressAdjustCheckActivity_ViewBinding(ProgressAdjustCheckActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProgressAdjustCheckActivity target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
