/*
 * Wires the activity's toolbar field to its view when constructed and clears it again on unbind,
 * which may run only once per instance.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class CheckingManagerActivity_ViewBinding implements Unbinder {
  private CheckingManagerActivity target;

  public CheckingManagerActivity_ViewBinding(CheckingManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckingManagerActivity_ViewBinding(CheckingManagerActivity target, View source) {
    this.target = target;

    // Fails with an exception naming this field if source holds no view under this id or the view
    // is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CheckingManagerActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
