/*
 * Fills the activity's toolbar field from its view tree and clears it on unbind; unbinding a
 * second time throws because the binder drops its target the first time.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WorkRecordManageListActivity_ViewBinding implements Unbinder {
  private WorkRecordManageListActivity target;

  public WorkRecordManageListActivity_ViewBinding(WorkRecordManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkRecordManageListActivity_ViewBinding(WorkRecordManageListActivity target,
      View source) {
    this.target = target;

    // A missing view, or one that is not a Toolbar, makes this call throw with the field named in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WorkRecordManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
