/*
 * Connects MyWalletActivity's view fields and click handler to its inflated layout. The
 * constructor looks up each required view, assigns it to the activity field, and wires four
 * clickable views to onViewClicked through debouncing listeners. Those four views are kept so that
 * unbind can remove their listeners and clear every field. unbind works once: the target is
 * cleared first, so a second call throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View viewBalance;

  private View viewReward;

  private View viewIntegration;

  private View viewPayment;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The whole window is searched from its decor view, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is absent from the layout
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvIntegration = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_integration, "field 'tvIntegration'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    // tv_balance is both a bound field and a click target, so it is looked up a second time here
    // to attach the handler.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_balance, "method 'onViewClicked'");
    viewBalance = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_reward, "method 'onViewClicked'");
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_integration, "method 'onViewClicked'");
    viewIntegration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_payment, "method 'onViewClicked'");
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and then nulling target makes any later call hit the "already cleared" check.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBalance = null;
    target.tvReward = null;
    target.tvIntegration = null;
    target.tvPayment = null;

    // The anonymous listeners hold the activity. Removing them stops the views from keeping it
    // reachable after unbind.
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewIntegration.setOnClickListener(null);
    viewIntegration = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
  }
}
