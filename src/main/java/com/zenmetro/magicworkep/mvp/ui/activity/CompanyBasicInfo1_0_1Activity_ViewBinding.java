/*
 * Looks up the activity's toolbar when constructed and stores it in the activity's field, then
 * drops that reference on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CompanyBasicInfo1_0_1Activity_ViewBinding implements Unbinder {
  private CompanyBasicInfo1_0_1Activity target;

  public CompanyBasicInfo1_0_1Activity_ViewBinding(CompanyBasicInfo1_0_1Activity target) {
    // With no source given, the lookup runs over the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBasicInfo1_0_1Activity_ViewBinding(CompanyBasicInfo1_0_1Activity target,
      View source) {
    this.target = target;

    // Throws, quoting the field text, when the id is absent or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompanyBasicInfo1_0_1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so that a repeat call hits the check above and
    // throws.
    this.target = null;

    target.toolbar = null;
  }
}
