/*
 * Binds the toolbar into an EndCooperationActivity and releases it again. Construction finds the
 * view by id under a root view. unbind nulls the toolbar field and this object's activity
 * reference, so the binding can be undone only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class EndCooperationActivity_ViewBinding implements Unbinder {
  private EndCooperationActivity target;

  public EndCooperationActivity_ViewBinding(EndCooperationActivity target) {
    // Falls back to the window's decor view as the root, which holds the toolbar only after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public EndCooperationActivity_ViewBinding(EndCooperationActivity target, View source) {
    this.target = target;

    // Throws when the id is absent under source or the view is not a Toolbar, so the field is
    // never left unset without an error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EndCooperationActivity target = this.target;
    // A null target means unbind already ran, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
