/*
 * Connects PaymentCompensateActivity's view fields to the views under a root view and wires three
 * clicks: tv_confirm to onConfirm, ll_remark to onClickTrial and back to onViewClicked. Each
 * lookup requires the id to exist with the expected type, so a layout missing one fails at bind
 * time. unbind reverses everything and may run only once.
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

import com.bin.david.form.core.SmartTable;
import com.luck.picture.lib.R;

public class PaymentCompensateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already released.
   */
  private PaymentCompensateActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewConfirm;

  private View viewRemark;

  private View viewClick;

  /**
   * The lookups search the window's decor view, so the content view must already be set when this
   * constructor runs.
   */
  public PaymentCompensateActivity_ViewBinding(PaymentCompensateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCompensateActivity_ViewBinding(final PaymentCompensateActivity target,
      View source) {
    this.target = target;

    View view;
    // This id comes from the R class imported at the top; every other id here names the app's R in
    // full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrialTime = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_trial_time, "field 'tvTrialTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDifferDay = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_differ_day, "field 'tvDifferDay'", TextView.class);
    target.tableWorker = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.table_worker, "field 'tableWorker'", SmartTable.class);
    target.tvRealWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_realWages, "field 'tvRealWages'", TextView.class);
    target.tvCompensateWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_compensateWages, "field 'tvCompensateWages'", TextView.class);
    target.tvTotalWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_totalWages, "field 'tvTotalWages'", TextView.class);
    // The view is found once as a plain View so the same object serves the field and the listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has handled, so a
    // fast double tap reaches onConfirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark' and method 'onClickTrial'");
    // llRemark is bound as a TextView to match the field type. initData hides it when the time
    // span is short.
    target.llRemark = Utils.castView(view, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark'", TextView.class);
    viewRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrial();
      }
    });
    target.rvWorker = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_worker, "field 'rvWorker'", RecyclerView.class);
    target.llLeaderHead = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_leader_head, "field 'llLeaderHead'", LinearLayout.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_workType, "field 'tvWorkType'", TextView.class);
    target.tvWorkerHour = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_worker_hour, "field 'tvWorkerHour'", TextView.class);
    target.tvCompensateHour = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_compensate_hour, "field 'tvCompensateHour'", TextView.class);
    target.tvDayMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvManageMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_manage_money, "field 'tvManageMoney'", TextView.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.llLeaderDetail = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_leader_detail, "field 'llLeaderDetail'", LinearLayout.class);
    target.tvLeaderLine = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_leader_line, "field 'tvLeaderLine'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The back view gets a click handler but no field.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.back, "method 'onViewClicked'");
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCompensateActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.toolbar = null;
    target.tvName = null;
    target.tvTimeLimit = null;
    target.tvTime = null;
    target.tvTrialTime = null;
    target.tvAddress = null;
    target.tvDifferDay = null;
    target.tableWorker = null;
    target.tvRealWages = null;
    target.tvCompensateWages = null;
    target.tvTotalWages = null;
    target.tvConfirm = null;
    target.llRemark = null;
    target.rvWorker = null;
    target.llLeaderHead = null;
    target.tvWorkType = null;
    target.tvWorkerHour = null;
    target.tvCompensateHour = null;
    target.tvDayMoney = null;
    target.tvManageMoney = null;
    target.tvPlanMoney = null;
    target.llLeaderDetail = null;
    target.tvLeaderLine = null;
    target.llContent = null;

    // The listeners are removed first because each anonymous listener captures target; after this
    // the views hold no path back to the activity through the binding.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRemark.setOnClickListener(null);
    viewRemark = null;
    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
