/*
 * Looks up the toolbar and the evaluation RecyclerView under a root view and stores them in the
 * activity's fields, then nulls both on unbind. The one-argument constructor uses the window's
 * decor view as that root. A second unbind throws because target is already null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WorkerEvaluateListActivity_ViewBinding implements Unbinder {
  private WorkerEvaluateListActivity target;

  public WorkerEvaluateListActivity_ViewBinding(WorkerEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerEvaluateListActivity_ViewBinding(WorkerEvaluateListActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported com.luck.picture.lib.R, while rvEvaluate uses the
    // app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fails if the root has no view with this id or if that view is not a RecyclerView.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerEvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvEvaluate = null;
  }
}
