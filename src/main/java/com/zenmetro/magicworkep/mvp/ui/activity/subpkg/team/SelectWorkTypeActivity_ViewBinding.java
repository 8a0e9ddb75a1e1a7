/*
 * Finds the Toolbar with id R.id.toolbar under a root view, assigns it to a
 * SelectWorkTypeActivity, and nulls that field on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class SelectWorkTypeActivity_ViewBinding implements Unbinder {
  private SelectWorkTypeActivity target;

  public SelectWorkTypeActivity_ViewBinding(SelectWorkTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWorkTypeActivity_ViewBinding(SelectWorkTypeActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a Toolbar, so the layout must
    // contain one under this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectWorkTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
