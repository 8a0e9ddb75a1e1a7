/*
 * Connects the fragment's layout to its fields. The constructor finds the list and the refresh
 * layout by id and writes them into the fragment. It also puts a debounced click listener on the
 * all-off button that calls onViewClicked. unbind undoes this once, clearing the fields and the
 * listener.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public class AttendanceAlreadyStartFragment_ViewBinding implements Unbinder {
  private AttendanceAlreadyStartFragment target;

  private View tvAllStart;

  @UiThread
  public AttendanceAlreadyStartFragment_ViewBinding(final AttendanceAlreadyStartFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of another type, and the quoted
    // description goes into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_start, "method 'onViewClicked'");
    tvAllStart = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceAlreadyStartFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the fragment.
    tvAllStart.setOnClickListener(null);
    tvAllStart = null;
  }
}
