/*
 * Connects a PayDetailPostponeActivity to its layout: it finds 24 views by id, stores each in the
 * matching activity field, and wires two of them to activity methods. The confirm text view calls
 * onViewClicked and the remark view calls onClickTrial, each through a debouncing listener that
 * drops clicks coming in quick succession. References to those two views are kept so unbind can
 * detach their listeners after nulling every field. Binding must run after the content view is
 * set, and unbind may run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class PayDetailPostponeActivity_ViewBinding implements Unbinder {
  private PayDetailPostponeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's tvConfirm field is nulled
   * separately.
   */
  private View tvConfirmView;

  /**
   * Same role for the remark view and its onClickTrial listener.
   */
  private View llRemarkView;

  public PayDetailPostponeActivity_ViewBinding(PayDetailPostponeActivity target) {
    // Without an explicit source, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  public PayDetailPostponeActivity_ViewBinding(final PayDetailPostponeActivity target,
      View source) {
    this.target = target;

    // Holds the raw lookup when a view needs both a typed field and a click listener, so the same
    // instance is cast, remembered and wired.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrialTime = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_trial_time, "field 'tvTrialTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDifferDay = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_differ_day, "field 'tvDifferDay'", TextView.class);
    target.tvRealWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_realWages, "field 'tvRealWages'", TextView.class);
    target.tvCompensateWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_compensateWages, "field 'tvCompensateWages'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_dayNum, "field 'tvDayNum'", TextView.class);
    target.tvOverdueNum = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_overdue_num, "field 'tvOverdueNum'", TextView.class);
    target.tvTotalWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_totalWages, "field 'tvTotalWages'", TextView.class);
    // The lookup is split from the type check; the error text names both the field and the method,
    // so a missing id points at both.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The listener holds target, so the views keep the activity reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlWorker = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rl_worker, "field 'rlWorker'", RecyclerView.class);
    target.llLeaderHead = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_leader_head, "field 'llLeaderHead'", LinearLayout.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvWorkerNum = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_worker_num, "field 'tvWorkerNum'", TextView.class);
    target.tvDayMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvManageMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_manage_money, "field 'tvManageMoney'", TextView.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.tvDayTotal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_day_total, "field 'tvDayTotal'", TextView.class);
    target.llLeaderDetail = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_leader_detail, "field 'llLeaderDetail'", LinearLayout.class);
    target.tvLeaderLine = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_leader_line, "field 'tvLeaderLine'", TextView.class);
    // The ll_remark view must be a TextView to match the field's type, or castView throws.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark' and method 'onClickTrial'");
    target.llRemark = Utils.castView(view, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark'", TextView.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrial();
      }
    });
  }

  @Override
  public void unbind() {
    PayDetailPostponeActivity target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; removing the listeners
    // below drops the views' references to the activity.
    target.toolbar = null;
    target.tvName = null;
    target.tvTimeLimit = null;
    target.tvTime = null;
    target.tvTrialTime = null;
    target.tvAddress = null;
    target.tvDifferDay = null;
    target.tvRealWages = null;
    target.tvCompensateWages = null;
    target.tvDayNum = null;
    target.tvOverdueNum = null;
    target.tvTotalWages = null;
    target.tvConfirm = null;
    target.rlWorker = null;
    target.llLeaderHead = null;
    target.tvWorkType = null;
    target.tvWorkerNum = null;
    target.tvDayMoney = null;
    target.tvManageMoney = null;
    target.tvPlanMoney = null;
    target.tvDayTotal = null;
    target.llLeaderDetail = null;
    target.tvLeaderLine = null;
    target.llRemark = null;

    // Passing null removes the listeners that call into target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
  }
}
