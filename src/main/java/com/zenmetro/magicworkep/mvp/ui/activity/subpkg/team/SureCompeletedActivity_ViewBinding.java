/*
 * Wires the toolbar of a SureCompeletedActivity to the view under R.id.toolbar and unwires it on
 * the first unbind call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class SureCompeletedActivity_ViewBinding implements Unbinder {
  private SureCompeletedActivity target;

  public SureCompeletedActivity_ViewBinding(SureCompeletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SureCompeletedActivity_ViewBinding(SureCompeletedActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SureCompeletedActivity target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so this check throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
