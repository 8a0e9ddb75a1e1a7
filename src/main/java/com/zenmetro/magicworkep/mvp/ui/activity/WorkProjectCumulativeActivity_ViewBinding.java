/*
 * Binds the activity's toolbar from its view tree to the toolbar field and releases it on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WorkProjectCumulativeActivity_ViewBinding implements Unbinder {
  private WorkProjectCumulativeActivity target;

  public WorkProjectCumulativeActivity_ViewBinding(WorkProjectCumulativeActivity target) {
    // The single-argument constructor searches the window's decor view, which holds all content
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProjectCumulativeActivity_ViewBinding(WorkProjectCumulativeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WorkProjectCumulativeActivity target = this.target;
    // Failing fast here means unbind cannot run twice on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
