/*
 * Fills the user info settings activity's toolbar field from the view with the toolbar id and
 * clears it on unbind. Without an explicit root, the window's decor view is searched, and the view
 * is required to exist and be a Toolbar.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class UserInfoSetActivity_ViewBinding implements Unbinder {
  private UserInfoSetActivity target;

  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserInfoSetActivity target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
