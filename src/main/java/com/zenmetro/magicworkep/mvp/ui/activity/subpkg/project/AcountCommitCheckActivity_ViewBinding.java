/*
 * Binds an AcountCommitCheckActivity's toolbar to the view in its layout and clears it on unbind;
 * each binding object handles one activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class AcountCommitCheckActivity_ViewBinding implements Unbinder {
  private AcountCommitCheckActivity target;

  public AcountCommitCheckActivity_ViewBinding(AcountCommitCheckActivity target) {
    // Binds against the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public AcountCommitCheckActivity_ViewBinding(AcountCommitCheckActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AcountCommitCheckActivity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
