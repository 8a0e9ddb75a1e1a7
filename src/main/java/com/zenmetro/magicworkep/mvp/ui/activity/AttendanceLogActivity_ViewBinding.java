/*
 * Connects AttendanceLogActivity's toolbar and log list fields to views under a root view, and
 * routes clicks on the view with id view to onViewClicked. That view is kept in a field so unbind
 * can remove its listener; unbind then nulls everything and throws if called twice.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AttendanceLogActivity_ViewBinding implements Unbinder {
  private AttendanceLogActivity target;

  private View view2131298109;

  public AttendanceLogActivity_ViewBinding(AttendanceLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceLogActivity_ViewBinding(final AttendanceLogActivity target, View source) {
    this.target = target;

    // Missing ids or wrong view types throw here, with the field or method name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvLog = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_log, "field 'rvLog'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.view, "method 'onViewClicked'");
    view2131298109 = view;
    // Debouncing drops a rapid second click, so a double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvLog = null;

    view2131298109.setOnClickListener(null);
    view2131298109 = null;
  }
}
