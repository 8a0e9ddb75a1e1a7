/*
 * Binds OnlineSiteActivity's toolbar field to the view with the toolbar id. unbind clears that
 * field, and it may run only once because a second call throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class OnlineSiteActivity_ViewBinding implements Unbinder {
  private OnlineSiteActivity target;

  public OnlineSiteActivity_ViewBinding(OnlineSiteActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineSiteActivity_ViewBinding(OnlineSiteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnlineSiteActivity target = this.target;
    // target was nulled by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
