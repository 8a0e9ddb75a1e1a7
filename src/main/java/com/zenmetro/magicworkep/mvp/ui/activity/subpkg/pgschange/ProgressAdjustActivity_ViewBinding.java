/*
 * Looks up the toolbar in a ProgressAdjustActivity's view tree with Butter Knife and clears that
 * reference on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProgressAdjustActivity_ViewBinding implements Unbinder {
  private ProgressAdjustActivity target;

  public ProgressAdjustActivity_ViewBinding(ProgressAdjustActivity target) {
    // The search root defaults to the window's decor view, which holds the layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressAdjustActivity_ViewBinding(ProgressAdjustActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks a Toolbar with this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProgressAdjustActivity target = this.target;
    // unbind may run once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
