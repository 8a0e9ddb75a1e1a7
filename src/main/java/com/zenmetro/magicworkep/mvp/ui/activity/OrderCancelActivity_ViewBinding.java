/*
 * Looks up the order-cancel screen's views inside a root view, stores them in the activity's
 * fields, and sends clicks on the commit view to the activity's onCommit. The one-argument
 * constructor uses the window's decor view as that root, so it can only work once the activity's
 * content has been set. unbind undoes the binding once: it nulls the activity's fields and
 * detaches the click listener, and a second call throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view later.
   */
  private View dismissalCommitView;

  public OrderCancelActivity_ViewBinding(OrderCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDismissal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.et_dismissal, "field 'etDismissal'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvDismissal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_dismissal, "field 'rvDismissal'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_dismissal_commit, "field 'tvDismissalCommit' and method 'onCommit'");
    target.tvDismissalCommit = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_dismissal_commit, "field 'tvDismissalCommit'", TextView.class);
    dismissalCommitView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // onCommit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCancelActivity target = this.target;
    // A null target means unbind already ran, so the second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDismissal = null;
    target.llContent = null;
    target.rvDismissal = null;
    target.tvDismissalCommit = null;

    dismissalCommitView.setOnClickListener(null);
    dismissalCommitView = null;
  }
}
