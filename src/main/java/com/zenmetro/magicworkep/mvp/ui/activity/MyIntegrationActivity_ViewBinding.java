/*
 * Finds the toolbar, total text and list in a root view and assigns them to the points activity.
 * It also attaches a click listener to the detail row that forwards to onViewClicked. unbind
 * clears the three fields and removes that listener, and a second call throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MyIntegrationActivity_ViewBinding implements Unbinder {
  private MyIntegrationActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View rlIntegrationDetail;

  @UiThread
  public MyIntegrationActivity_ViewBinding(MyIntegrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegrationActivity_ViewBinding(MyIntegrationActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported R class, while the other ids are fully qualified to
    // the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIntegration = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_integration, "field 'tvIntegration'", TextView.class);
    target.rvIntegration = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_integration, "field 'rvIntegration'", RecyclerView.class);
    // findRequiredView throws if the row is missing; the quoted string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.rl_integration_detail, "method 'onViewClicked'");
    rlIntegrationDetail = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and passes the rest on to
    // doClick.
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
    MyIntegrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvIntegration = null;
    target.rvIntegration = null;

    // The anonymous listener holds the target, so detaching it lets the row stop referencing the
    // activity.
    rlIntegrationDetail.setOnClickListener(null);
    rlIntegrationDetail = null;
  }
}
