/*
 * Binds the toolbar field of an AcountsHistoryActivity to the Toolbar found by id under a root
 * view, and clears it on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class AcountsHistoryActivity_ViewBinding implements Unbinder {
  private AcountsHistoryActivity target;

  public AcountsHistoryActivity_ViewBinding(AcountsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcountsHistoryActivity_ViewBinding(AcountsHistoryActivity target, View source) {
    this.target = target;

    // Throws when no view with this id exists or it is not a Toolbar; the quoted text names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AcountsHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
