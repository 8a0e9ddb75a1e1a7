/*
 * Looks up the toolbar under a root view into the activity's mToolbar field and nulls that field
 * on unbind, which may run once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Binds WebJSActivity's toolbar and clears it again on unbind.
 */
public final class WebJSActivity_ViewBinding implements Unbinder {
  private WebJSActivity target;

  public WebJSActivity_ViewBinding(WebJSActivity target) {
    // The layout must be set before binding, as the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WebJSActivity_ViewBinding(WebJSActivity target, View source) {
    this.target = target;

    // The error message for a missing toolbar names field 'mToolbar'.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebJSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
