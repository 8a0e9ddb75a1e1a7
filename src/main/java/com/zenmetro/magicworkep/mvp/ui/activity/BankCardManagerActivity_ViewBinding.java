/*
 * Binds BankCardManagerActivity's toolbar field to the view with the toolbar id under a root view,
 * by default the window's decor view, and clears it in unbind. The lookup is required, so a layout
 * without that id fails during binding. unbind may run only once per binding.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class BankCardManagerActivity_ViewBinding implements Unbinder {
  private BankCardManagerActivity target;

  @UiThread
  public BankCardManagerActivity_ViewBinding(BankCardManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardManagerActivity_ViewBinding(BankCardManagerActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported com.luck.picture.lib.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardManagerActivity target = this.target;
    // A null target marks a binding that was already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
