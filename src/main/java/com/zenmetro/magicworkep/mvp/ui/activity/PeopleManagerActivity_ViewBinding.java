/*
 * Binds PeopleManagerActivity's toolbar field to the view with the toolbar id under a root, which
 * is the window's decor view by default, and fails if that view is missing. unbind clears the
 * field and throws if called twice.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PeopleManagerActivity_ViewBinding implements Unbinder {
  private PeopleManagerActivity target;

  public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PeopleManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
