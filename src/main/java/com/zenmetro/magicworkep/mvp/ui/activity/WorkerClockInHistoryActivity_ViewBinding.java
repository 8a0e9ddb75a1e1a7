/*
 * Binds the clock-in history activity's toolbar, found under a root view, to its toolbar field and
 * resets it to null on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WorkerClockInHistoryActivity_ViewBinding implements Unbinder {
  private WorkerClockInHistoryActivity target;

  public WorkerClockInHistoryActivity_ViewBinding(WorkerClockInHistoryActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerClockInHistoryActivity_ViewBinding(WorkerClockInHistoryActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WorkerClockInHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
