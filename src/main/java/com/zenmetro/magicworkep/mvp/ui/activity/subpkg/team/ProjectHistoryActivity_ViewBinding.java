/*
 * Sets a ProjectHistoryActivity's toolbar from the view found under R.id.toolbar, then clears it
 * on unbind; a second unbind throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProjectHistoryActivity_ViewBinding implements Unbinder {
  private ProjectHistoryActivity target;

  public ProjectHistoryActivity_ViewBinding(ProjectHistoryActivity target) {
    // The decor view is the window's root, so the search covers the whole activity layout,
    // including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectHistoryActivity_ViewBinding(ProjectHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
