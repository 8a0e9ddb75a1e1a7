/*
 * Connects a DismissalWorkerActivity to its views. The constructor stores the toolbar, remark
 * EditText, content layout and reason RecyclerView in the activity's fields. It sends clicks on
 * the help icon and the commit button to onViewClicked, which dispatches on view id. unbind may
 * run only once; it clears those fields and detaches both listeners.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class DismissalWorkerActivity_ViewBinding implements Unbinder {
  private DismissalWorkerActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View ivDismissalQaView;

  private View tvDismissalCommitView;

  public DismissalWorkerActivity_ViewBinding(DismissalWorkerActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DismissalWorkerActivity_ViewBinding(final DismissalWorkerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong view type, so the layout
    // must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDismissal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.et_dismissal, "field 'etDismissal'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvDismissal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_dismissal, "field 'rvDismissal'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.iv_dismissal_qa, "method 'onViewClicked'");
    ivDismissalQaView = view;
    // The debouncing listener ignores a click that immediately follows another, so a double tap on
    // commit submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_dismissal_commit, "method 'onViewClicked'");
    tvDismissalCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DismissalWorkerActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise touch views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDismissal = null;
    target.llContent = null;
    target.rvDismissal = null;

    // Detaching listeners first means the views stop referencing the activity once the binding is
    // gone.
    ivDismissalQaView.setOnClickListener(null);
    ivDismissalQaView = null;
    tvDismissalCommitView.setOnClickListener(null);
    tvDismissalCommitView = null;
  }
}
