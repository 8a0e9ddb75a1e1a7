/*
 * Stores the toolbar found in the source view, or in the window's decor view by default, in
 * StaffsManagerActivity's toolbar field, and unbind() clears it once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class StaffsManagerActivity_ViewBinding implements Unbinder {
  private StaffsManagerActivity target;

  public StaffsManagerActivity_ViewBinding(StaffsManagerActivity target) {
    // Without an explicit source, the whole window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StaffsManagerActivity_ViewBinding(StaffsManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StaffsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
