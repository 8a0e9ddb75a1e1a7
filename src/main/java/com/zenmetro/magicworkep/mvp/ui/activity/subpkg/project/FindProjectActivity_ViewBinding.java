/*
 * Binds a FindProjectActivity's toolbar field to its layout view and clears it on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class FindProjectActivity_ViewBinding implements Unbinder {
  private FindProjectActivity target;

  public FindProjectActivity_ViewBinding(FindProjectActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FindProjectActivity_ViewBinding(FindProjectActivity target, View source) {
    this.target = target;

    // A missing or non-Toolbar view throws here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FindProjectActivity target = this.target;
    // Clearing target first means any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
