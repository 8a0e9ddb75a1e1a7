/*
 * Binds ProjectDetail2Activity's toolbar field with a required lookup under a root view, and nulls
 * it in unbind(), which works only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProjectDetail2Activity_ViewBinding implements Unbinder {
  private ProjectDetail2Activity target;

  public ProjectDetail2Activity_ViewBinding(ProjectDetail2Activity target) {
    // Uses the decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetail2Activity_ViewBinding(ProjectDetail2Activity target, View source) {
    this.target = target;

    // Throws with field 'toolbar' in the message if the view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectDetail2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
