/*
 * Connects a ProjectDesActivity's toolbar field to the view with id R.id.toolbar, and disconnects
 * it when unbind runs.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProjectDesActivity_ViewBinding implements Unbinder {
  private ProjectDesActivity target;

  public ProjectDesActivity_ViewBinding(ProjectDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDesActivity_ViewBinding(ProjectDesActivity target, View source) {
    this.target = target;

    // The description string goes into the error thrown when no matching Toolbar is found under
    // source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
