/*
 * Binds ChangePayPwdInputActivity's toolbar and gridPwd fields to views found under the root view,
 * and unbind sets both back to null. The activity's initData uses both fields, so binding must
 * happen before it runs. A second unbind throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

public class ChangePayPwdInputActivity_ViewBinding implements Unbinder {
  private ChangePayPwdInputActivity target;

  public ChangePayPwdInputActivity_ViewBinding(ChangePayPwdInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPwdInputActivity_ViewBinding(ChangePayPwdInputActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Required lookup: a missing grid_pwd view, or one that is not a GridPasswordView, makes
    // binding fail.
    target.gridPwd = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.grid_pwd, "field 'gridPwd'", GridPasswordView.class);
  }

  @Override
  public void unbind() {
    ChangePayPwdInputActivity target = this.target;
    // Null here means unbind already ran; throwing keeps double unbinding from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gridPwd = null;
  }
}
