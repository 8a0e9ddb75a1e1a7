/*
 * Attaches the team management activity's toolbar field to the view with the toolbar id inside the
 * given root, defaulting to the window decor view. Unbind drops the reference again and may be
 * called only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class TeamsManageActivity_ViewBinding implements Unbinder {
  private TeamsManageActivity target;

  public TeamsManageActivity_ViewBinding(TeamsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamsManageActivity_ViewBinding(TeamsManageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TeamsManageActivity target = this.target;
    // Nulling this.target before touching the activity's field means that a repeated call hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
