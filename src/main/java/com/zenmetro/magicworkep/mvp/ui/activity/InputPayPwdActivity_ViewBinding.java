/*
 * Binds InputPayPwdActivity's views from its layout. The constructor looks up the password grid,
 * the forget-password text and the close icon by id, stores them in the activity's fields, and
 * routes clicks on the forget-password text to onViewClicked. unbind clears those fields and the
 * click listener, and it may run only once per binding.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
  private InputPayPwdActivity target;

  private View tvForgetPwdView;

  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputPayPwdActivity_ViewBinding(final InputPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw instead of leaving the field null.
    target.gridPwd = Utils.findRequiredViewAsType(source, R.id.grid_pwd, "field 'gridPwd'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onViewClicked'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    InputPayPwdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridPwd = null;
    target.tv_forget_pwd = null;
    target.iv_close = null;

    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
