/*
 * Connects a CustomerServicesActivity to its inflated views. The constructor looks up the toolbar
 * and the phone text view and stores them in the activity's fields. It routes clicks on three
 * views to the activity's single onViewClicked, which tells them apart by view id. unbind reverses
 * this once, clearing the fields and detaching the listeners so the views no longer point back to
 * the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CustomerServicesActivity_ViewBinding implements Unbinder {
  private CustomerServicesActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners later.
   */
  private View llQaView;

  private View llRuleView;

  private View onClickView3;

  public CustomerServicesActivity_ViewBinding(CustomerServicesActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServicesActivity_ViewBinding(final CustomerServicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so these
    // ids must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_QA, "method 'onViewClicked'");
    llQaView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_rule, "method 'onViewClicked'");
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_call, "method 'onViewClicked'");
    onClickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServicesActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPhone = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // activity through them.
    llQaView.setOnClickListener(null);
    llQaView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
    onClickView3.setOnClickListener(null);
    onClickView3 = null;
  }
}
