/*
 * Binds the activity's toolbar field to the view with the toolbar id, and clears that field again
 * on unbind. The one-argument constructor searches the activity window's decor view, so it must
 * run after the layout is set.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class SubBranchActivity_ViewBinding implements Unbinder {
  private SubBranchActivity target;

  public SubBranchActivity_ViewBinding(SubBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubBranchActivity_ViewBinding(SubBranchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SubBranchActivity target = this.target;
    // Unbinding works only once: the stored target is nulled first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
