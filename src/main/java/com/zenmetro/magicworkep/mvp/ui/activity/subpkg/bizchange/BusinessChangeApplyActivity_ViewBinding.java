/*
 * Finds the activity's toolbar view and stores it in the toolbar field on construction, then nulls
 * that field on unbind. The one-argument constructor searches the window's decor view, and the
 * other searches a given root view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class BusinessChangeApplyActivity_ViewBinding implements Unbinder {
  private BusinessChangeApplyActivity target;

  public BusinessChangeApplyActivity_ViewBinding(BusinessChangeApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessChangeApplyActivity_ViewBinding(BusinessChangeApplyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BusinessChangeApplyActivity target = this.target;
    // target is nulled on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
