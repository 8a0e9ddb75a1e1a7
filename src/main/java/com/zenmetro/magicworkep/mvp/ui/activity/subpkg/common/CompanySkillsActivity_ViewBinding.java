/*
 * Looks up the toolbar of a CompanySkillsActivity by id and stores it in the activity's field.
 * unbind clears that field and this binding's link to the activity, and it may be called once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CompanySkillsActivity_ViewBinding implements Unbinder {
  private CompanySkillsActivity target;

  public CompanySkillsActivity_ViewBinding(CompanySkillsActivity target) {
    // The decor view is the root used when no view is passed, so the toolbar must already be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySkillsActivity_ViewBinding(CompanySkillsActivity target, View source) {
    this.target = target;

    // If the id is not found under source, or the view is not a Toolbar, this throws and names the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompanySkillsActivity target = this.target;
    // The target is nulled just after this check, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
