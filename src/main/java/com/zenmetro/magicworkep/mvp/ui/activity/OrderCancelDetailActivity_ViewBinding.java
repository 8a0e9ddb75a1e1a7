/*
 * Binds the detail screen's views from a root view into the activity's fields and routes two
 * clicks: the confirm view calls onConfirm and the remark view calls onClickTrial. Each required
 * lookup throws when its id is missing or the view has another type, so the layout and these
 * fields must match. The one-argument constructor uses the window's decor view, so the content
 * must already be set. unbind clears the fields and both listeners once, and a second call throws.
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

public class OrderCancelDetailActivity_ViewBinding implements Unbinder {
  private OrderCancelDetailActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners.
   */
  private View confirmClickView;

  private View remarkClickView;

  public OrderCancelDetailActivity_ViewBinding(OrderCancelDetailActivity target) {
    // Searching from the decor view lets ids anywhere in the window be found, including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancelDetailActivity_ViewBinding(final OrderCancelDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup names its field in the failure message, so a missing view points
    // straight at the field that needs it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_timeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrialTime = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_trialTime, "field 'tvTrialTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDifferDay = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_differ_day, "field 'tvDifferDay'", TextView.class);
    target.tableWorker = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.table_worker, "field 'tableWorker'", SmartTable.class);
    target.tvRealWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_realWages, "field 'tvRealWages'", TextView.class);
    target.tvCompensateWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_compensateWages, "field 'tvCompensateWages'", TextView.class);
    target.tvTotalWages = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_totalWages, "field 'tvTotalWages'", TextView.class);
    // A single lookup serves both the field and the click handler, so the same view object gets
    // the listener and is stored for unbind.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    // Debounced, so rapid repeated taps do not start several confirm actions at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark' and method 'onClickTrial'");
    // The remark view is cast to TextView, so the layout must use a TextView or a subclass for
    // this id.
    target.llRemark = Utils.castView(view, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark'", TextView.class);
    remarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrial();
      }
    });
    target.rvWorker = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_worker, "field 'rvWorker'", RecyclerView.class);
    target.llLeaderHead = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_leader_head, "field 'llLeaderHead'", LinearLayout.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvWorkerHour = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_worker_hour, "field 'tvWorkerHour'", TextView.class);
    target.tvCompensateHour = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_compensate_hour, "field 'tvCompensateHour'", TextView.class);
    target.tvDayMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvManageMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_manage_money, "field 'tvManageMoney'", TextView.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.llLeaderDetail = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_leader_detail, "field 'llLeaderDetail'", LinearLayout.class);
    // Looked up without a type, so any kind of view works for the divider.
    target.tvLeaderLine = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_leader_line, "field 'tvLeaderLine'");
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderCancelDetailActivity target = this.target;
    // A null target means unbind already ran, and throwing keeps a double unbind from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references into the view tree, so the activity must not touch
    // these views afterwards.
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

    // The listeners are removed so that the views no longer call back into the activity.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    remarkClickView.setOnClickListener(null);
    remarkClickView = null;
  }
}
