/*
 * Binds the activity's toolbar field to the toolbar view in its layout and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set; unbind can run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

@SuppressWarnings("ALL")
public final class ProjectWorkerInfoActivity_ViewBinding implements Unbinder {
  private ProjectWorkerInfoActivity target;

  public ProjectWorkerInfoActivity_ViewBinding(ProjectWorkerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWorkerInfoActivity_ViewBinding(ProjectWorkerInfoActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a Toolbar; the quoted field name goes
    // into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectWorkerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
