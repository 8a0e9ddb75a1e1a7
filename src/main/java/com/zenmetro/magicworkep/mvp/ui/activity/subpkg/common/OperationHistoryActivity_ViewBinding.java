/*
 * Binds the toolbar of an OperationHistoryActivity. A constructor finds the view by id under a
 * root and assigns it, and unbind clears the field and the target reference so the binding ends
 * once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OperationHistoryActivity_ViewBinding implements Unbinder {
  private OperationHistoryActivity target;

  public OperationHistoryActivity_ViewBinding(OperationHistoryActivity target) {
    // The decor view is searched when no root is given, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OperationHistoryActivity_ViewBinding(OperationHistoryActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if no Toolbar with this id is found under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OperationHistoryActivity target = this.target;
    // After a successful unbind the target is null, so any further call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
