/*
 * Finds the toolbar view under the given root and stores it in the activity's toolbar field, then
 * nulls the field on unbind. The one-argument form uses the window's decor view as that root. The
 * lookup is a required one, so a missing or wrongly typed view fails right away.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class SuperAdminChangeActivity_ViewBinding implements Unbinder {
  private SuperAdminChangeActivity target;

  public SuperAdminChangeActivity_ViewBinding(SuperAdminChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperAdminChangeActivity_ViewBinding(SuperAdminChangeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SuperAdminChangeActivity target = this.target;
    // A null target means unbind already ran, so repeated calls throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
