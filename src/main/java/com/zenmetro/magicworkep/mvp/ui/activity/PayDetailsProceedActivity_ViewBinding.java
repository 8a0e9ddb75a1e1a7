/*
 * Binds a PayDetailsProceedActivity's toolbar and two clickable views to its field and handler
 * methods, and undoes the binding in unbind. The constructor finds each view under a root view and
 * attaches debounced listeners that call toPay and onClickTrial$app_isproductRelease. unbind
 * clears the toolbar field and detaches both listeners, and it can run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class PayDetailsProceedActivity_ViewBinding implements Unbinder {
  private PayDetailsProceedActivity target;

  /**
   * Keeps the trial item view so that unbind can remove its listener later.
   */
  private View view2131298048;

  /**
   * Keeps the pay button view so that unbind can remove its listener later.
   */
  private View view2131296388;

  public PayDetailsProceedActivity_ViewBinding(PayDetailsProceedActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayDetailsProceedActivity_ViewBinding(final PayDetailsProceedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.toPay, "method 'toPay'");
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_item_trial, "method 'onClickTrial$app_isproductRelease'");
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrial$app_isproductRelease();
      }
    });
  }

  @Override
  public void unbind() {
    PayDetailsProceedActivity target = this.target;
    // A second unbind call throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
  }
}
