/*
 * Connects ApplyWorkListActivity's toolbar, list and swipe-layout fields to views under a root
 * view, and wires the yes and no buttons to onYes and onNo. The two button views are kept in
 * fields so unbind can detach their listeners. unbind then nulls every reference and throws if
 * called a second time.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ApplyWorkListActivity_ViewBinding implements Unbinder {
  private ApplyWorkListActivity target;

  private View view7f0906b4;

  private View view7f090799;

  public ApplyWorkListActivity_ViewBinding(ApplyWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWorkListActivity_ViewBinding(final ApplyWorkListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlApplyWork = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rl_apply_work, "field 'rlApplyWork'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_yes, "method 'onYes'");
    view7f090799 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a quick double tap leads to one confirmWork call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYes();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_no, "method 'onNo'");
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlApplyWork = null;
    target.mSwipeLayout = null;

    view7f090799.setOnClickListener(null);
    view7f090799 = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
  }
}
