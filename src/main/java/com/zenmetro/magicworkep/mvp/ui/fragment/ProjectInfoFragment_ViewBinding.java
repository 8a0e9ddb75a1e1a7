/*
 * Binds ProjectInfoFragment's list and swipe layout to views under the given root and sends clicks
 * on the add button to addProjectInfo. unbind clears both fields and detaches the click listener,
 * and it may be called only once.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public class ProjectInfoFragment_ViewBinding implements Unbinder {
  private ProjectInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the add button.
   */
  private View view42df;

  public ProjectInfoFragment_ViewBinding(final ProjectInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mRlProjectInfo = Utils.findRequiredViewAsType(source, R.id.rl_project_info, "field 'mRlProjectInfo'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_project_info, "method 'addProjectInfo'");
    view42df = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProjectInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlProjectInfo = null;
    target.mSwipeLayout = null;

    // Detaching the listener stops the anonymous class from reaching the fragment after unbind.
    view42df.setOnClickListener(null);
    view42df = null;
  }
}
