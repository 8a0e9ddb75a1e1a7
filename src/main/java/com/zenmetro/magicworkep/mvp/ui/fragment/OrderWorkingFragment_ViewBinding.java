/*
 * Binds OrderWorkingFragment's order list and swipe-refresh layout to views found under the given
 * root view, and clears both fields again on unbind.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public class OrderWorkingFragment_ViewBinding implements Unbinder {
  private OrderWorkingFragment target;

  public OrderWorkingFragment_ViewBinding(OrderWorkingFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, and the error
    // names the field that could not be bound.
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderWorkingFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrder = null;
    target.mSwipeLayout = null;
  }
}
