/*
 * Binds only the toolbar of an EditCompanyIntroduceActivity into its field, and clears it on one
 * permitted unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class EditCompanyIntroduceActivity_ViewBinding implements Unbinder {
  private EditCompanyIntroduceActivity target;

  public EditCompanyIntroduceActivity_ViewBinding(EditCompanyIntroduceActivity target) {
    // Uses the decor view as the search root, so the content layout must exist first.
    this(target, target.getWindow().getDecorView());
  }

  public EditCompanyIntroduceActivity_ViewBinding(EditCompanyIntroduceActivity target, View source) {
    this.target = target;

    // Fails with an exception when the toolbar id is absent or has another view type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditCompanyIntroduceActivity target = this.target;
    // Rejects a repeated unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
