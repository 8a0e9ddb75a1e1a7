/*
 * Binds and releases the toolbar of a ProjectDetailActivity. The held target is the only state: it
 * is set in the constructor and cleared on the first unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the toolbar field, so a later unbind hits the null check, while the
    // local copy still lets this call finish.
    this.target = null;

    target.toolbar = null;
  }
}
