/*
 * Connects the user info activity's list, toolbar, refresh layout and dismissal text to their
 * views, and routes clicks on the dismissal text to clickDismissal. The one-argument constructor
 * uses the window's decor view as the search root. unbind nulls every bound field, removes the
 * click listener and may run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View tvDismissalView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.rvInfoWorkHistory = Utils.findRequiredViewAsType(source, R.id.rv_info_work_history, "field 'rvInfoWorkHistory'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The view is found once, then cast separately so the error text can name both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.tv_user_info_dismissal, "field 'tvDismissal' and method 'clickDismissal'");
    target.tvDismissal = Utils.castView(view, R.id.tv_user_info_dismissal, "field 'tvDismissal'", TextView.class);
    // Kept so unbind can detach the listener after the activity's own field has been cleared.
    tvDismissalView = view;
    // ButterKnife's debouncing listener ignores a click that follows another one too quickly, so a
    // double tap opens the dismissal screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDismissal();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfoWorkHistory = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.tvDismissal = null;

    // Removing the listener drops the view's hold on the anonymous class, which captured the
    // activity.
    tvDismissalView.setOnClickListener(null);
    tvDismissalView = null;
  }
}
