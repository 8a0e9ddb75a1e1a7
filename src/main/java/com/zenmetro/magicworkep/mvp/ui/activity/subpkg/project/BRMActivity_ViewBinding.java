/*
 * Finds the toolbar in a BRMActivity's layout with Butter Knife and nulls it on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class BRMActivity_ViewBinding implements Unbinder {
  private BRMActivity target;

  public BRMActivity_ViewBinding(BRMActivity target) {
    // Falls back to the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BRMActivity_ViewBinding(BRMActivity target, View source) {
    this.target = target;

    // Throws at bind time when the toolbar id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BRMActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
