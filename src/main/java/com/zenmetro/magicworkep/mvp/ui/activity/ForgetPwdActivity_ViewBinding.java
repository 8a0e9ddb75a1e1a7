/*
 * Connects ForgetPwdActivity's toolbar field to the view with the toolbar id at construction.
 * unbind nulls that field and may run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // Fails fast with an error naming field 'toolbar' when the view is missing or is of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the binding's own reference can be cleared before the activity's view
    // field is.
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
