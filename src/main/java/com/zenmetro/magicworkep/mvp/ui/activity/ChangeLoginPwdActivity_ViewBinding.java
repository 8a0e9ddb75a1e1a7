/*
 * Binds the login-password screen's views to a ChangeLoginPwdActivity. The constructor finds the
 * toolbar and two clickable views under a root view, sends both clicks to the activity's
 * onViewClicked, and keeps the clicked views in fields. unbind then clears the toolbar field and
 * removes both listeners.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  private View view2131297813;

  private View view2131297814;

  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_code, "method 'onViewClicked'");
    view2131297813 = view;
    // The debouncing listener keeps a burst of quick taps from calling onViewClicked several
    // times. Both views share one handler, so the activity tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_sure, "method 'onViewClicked'");
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwdActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Listeners are removed before the fields are cleared, because the anonymous listeners hold
    // the activity and would keep it reachable from the views.
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
  }
}
