/*
 * Binds only the toolbar of an EditCompanyBaseActivity into its field, and clears it again on a
 * single unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class EditCompanyBaseActivity_ViewBinding implements Unbinder {
  private EditCompanyBaseActivity target;

  public EditCompanyBaseActivity_ViewBinding(EditCompanyBaseActivity target) {
    // Looks up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditCompanyBaseActivity_ViewBinding(EditCompanyBaseActivity target, View source) {
    this.target = target;

    // Throws when the toolbar id is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditCompanyBaseActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
