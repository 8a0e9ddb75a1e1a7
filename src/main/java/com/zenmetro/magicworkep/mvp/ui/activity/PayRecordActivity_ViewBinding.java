/*
 * Binds a PayRecordActivity's toolbar, record list, swipe-refresh layout and total text view to
 * its fields, and sets them back to null in unbind. Each lookup is required, so a layout missing
 * one of these ids fails in the constructor instead of leaving a field null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class PayRecordActivity_ViewBinding implements Unbinder {
  private PayRecordActivity target;

  public PayRecordActivity_ViewBinding(PayRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayRecordActivity_ViewBinding(PayRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPayRecord = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_pay_record, "field 'rvPayRecord'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PayRecordActivity target = this.target;
    // unbind works only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPayRecord = null;
    target.mSwipeLayout = null;
    target.tvTotal = null;
  }
}
