/*
 * Attaches the activity's toolbar field to the view with the toolbar id and detaches it on unbind;
 * unbinding twice is an error.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CompanyInviteListActivity_ViewBinding implements Unbinder {
  private CompanyInviteListActivity target;

  public CompanyInviteListActivity_ViewBinding(CompanyInviteListActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInviteListActivity_ViewBinding(CompanyInviteListActivity target, View source) {
    this.target = target;

    // Throws, mentioning the field, if the view is absent or of the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompanyInviteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here is what makes a repeat unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
