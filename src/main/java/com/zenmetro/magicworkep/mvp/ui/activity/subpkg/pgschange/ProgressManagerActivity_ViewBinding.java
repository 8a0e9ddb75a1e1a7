/*
 * Resolves a ProgressManagerActivity's toolbar with Butter Knife and drops the reference again on
 * unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ProgressManagerActivity_ViewBinding implements Unbinder {
  private ProgressManagerActivity target;

  public ProgressManagerActivity_ViewBinding(ProgressManagerActivity target) {
    // The decor view spans the whole window, so a toolbar anywhere in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressManagerActivity_ViewBinding(ProgressManagerActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here rather than leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProgressManagerActivity target = this.target;
    // After the first unbind target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
