/*
 * Finds an OrderOverFragment's list and swipe layout in its inflated view and stores them. On
 * unbind it nulls them so the fragment stops holding that view.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public class OrderOverFragment_ViewBinding implements Unbinder {
  private OrderOverFragment target;

  public OrderOverFragment_ViewBinding(OrderOverFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderOverFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrder = null;
    target.mSwipeLayout = null;
  }
}
