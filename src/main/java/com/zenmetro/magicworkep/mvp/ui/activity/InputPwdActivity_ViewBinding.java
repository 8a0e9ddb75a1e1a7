/*
 * Binds InputPwdActivity's views. The constructor looks up the toolbar, password field, clear
 * icon, show/hide icon, login text and forget-password text by id, assigns them to the activity's
 * fields, and sends clicks on the last four to the matching on...Clicked handlers. Each clickable
 * view is also kept here so unbind can remove its listener after clearing the activity's fields.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class InputPwdActivity_ViewBinding implements Unbinder {
  private InputPwdActivity target;

  private View ivClearView;
  private View ivChangeStateView;
  private View tvLoginView;
  private View tvForgetPwdView;

  public InputPwdActivity_ViewBinding(InputPwdActivity target) {
    // The one-argument form binds against the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputPwdActivity_ViewBinding(final InputPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // Clickable views are fetched as plain views first, kept in a field for unbind, then cast to
    // the field type; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.iv_clear, "field 'ivClear' and method 'onIvClearClicked'");
    target.ivClear = Utils.castView(view, com.zenmetro.magicworkep.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a quick double tap from
    // calling the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClearClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.iv_change_state, "field 'ivChangeState' and method 'onIvChangeStateClicked'");
    target.ivChangeState = Utils.castView(view, com.zenmetro.magicworkep.R.id.iv_change_state, "field 'ivChangeState'", ImageView.class);
    ivChangeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvChangeStateClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onTvForgetPwdClicked'");
    target.tvForgetPwd = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvForgetPwdClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputPwdActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtPwd = null;
    target.ivClear = null;
    target.ivChangeState = null;
    target.tvLogin = null;
    target.tvForgetPwd = null;

    // Listeners are removed through the views kept here, after the activity's fields are cleared,
    // so the views no longer reach the activity through their handlers.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivChangeStateView.setOnClickListener(null);
    ivChangeStateView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
