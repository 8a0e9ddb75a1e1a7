/*
 * Fills ProjectDetailFinishActivity's toolbar field from a root view and clears it in unbind(),
 * which throws on a second call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public final class ProjectDetailFinishActivity_ViewBinding implements Unbinder {
  private ProjectDetailFinishActivity target;

  public ProjectDetailFinishActivity_ViewBinding(ProjectDetailFinishActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailFinishActivity_ViewBinding(ProjectDetailFinishActivity target, View source) {
    this.target = target;

    // The view is looked up by toolbar_common, not toolbar, so the layout must carry that id; the
    // error message still names field 'toolbar'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectDetailFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
