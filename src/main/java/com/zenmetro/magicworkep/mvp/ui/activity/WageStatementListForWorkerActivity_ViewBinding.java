/*
 * Meant to be created after the activity's layout is set and unbound once: the constructor fills
 * the toolbar field with a required lookup, and unbind() throws if it is called again after target
 * was cleared.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Binds the toolbar of WageStatementListForWorkerActivity and clears it on unbind.
 */
public final class WageStatementListForWorkerActivity_ViewBinding implements Unbinder {
  private WageStatementListForWorkerActivity target;

  public WageStatementListForWorkerActivity_ViewBinding(WageStatementListForWorkerActivity target) {
    // The decor view is the search root, so the content layout must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public WageStatementListForWorkerActivity_ViewBinding(WageStatementListForWorkerActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type throws here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WageStatementListForWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
