/*
 * Looks up the toolbar of ProjectCollectedListActivity under a root view into the activity's
 * field, and unbind() releases it; unbinding twice throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProjectCollectedListActivity_ViewBinding implements Unbinder {
  private ProjectCollectedListActivity target;

  public ProjectCollectedListActivity_ViewBinding(ProjectCollectedListActivity target) {
    // Searches the whole window, so the activity's layout must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectCollectedListActivity_ViewBinding(ProjectCollectedListActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this Toolbar fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectCollectedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
