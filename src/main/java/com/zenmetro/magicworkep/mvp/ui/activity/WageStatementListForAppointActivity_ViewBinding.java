/*
 * Looks up the required toolbar view under the given root, by default the window's decor view, and
 * assigns it to the appointed wage statement activity's toolbar field. Unbind clears that field
 * and forgets the activity. Calling it again throws, because the stored target is already gone.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WageStatementListForAppointActivity_ViewBinding implements Unbinder {
  private WageStatementListForAppointActivity target;

  public WageStatementListForAppointActivity_ViewBinding(WageStatementListForAppointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WageStatementListForAppointActivity_ViewBinding(WageStatementListForAppointActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WageStatementListForAppointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
