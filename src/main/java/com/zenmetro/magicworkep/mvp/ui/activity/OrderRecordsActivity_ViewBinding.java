/*
 * Looks up four views of an OrderRecordsActivity (toolbar, records list, swipe-refresh layout and
 * content container), stores them in the activity's fields, and clears them again in unbind. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set, and a missing view or a wrong type makes the lookup throw.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class OrderRecordsActivity_ViewBinding implements Unbinder {
  private OrderRecordsActivity target;

  public OrderRecordsActivity_ViewBinding(OrderRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordsActivity_ViewBinding(OrderRecordsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderRecordsActivity target = this.target;
    // unbind works once: target is nulled right after this check, so a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRecords = null;
    target.mSwipeLayout = null;
    target.llContent = null;
  }
}
