/*
 * Binds the activity's toolbar, looked up by id in its view tree, to the toolbar field and sets it
 * back to null on unbind, after which the binder cannot be unbound again.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class WifiJoinActivity_ViewBinding implements Unbinder {
  private WifiJoinActivity target;

  public WifiJoinActivity_ViewBinding(WifiJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiJoinActivity_ViewBinding(WifiJoinActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WifiJoinActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
