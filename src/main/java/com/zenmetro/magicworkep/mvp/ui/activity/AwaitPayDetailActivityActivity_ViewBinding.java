/*
 * Connects AwaitPayDetailActivityActivity's annotated view fields to views found under a root
 * view, and routes clicks on the confirm and remark views to onConfirm and onClickTrial. Every
 * lookup is required and cast to the field's declared type, so a missing view or wrong type fails
 * during binding. References to the two clickable views are kept in this object so that unbind can
 * detach their listeners after nulling the activity's fields. unbind works once per binding.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.luck.picture.lib.R;

public class AwaitPayDetailActivityActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private AwaitPayDetailActivityActivity target;

  /**
   * Kept only so unbind can remove the confirm view's click listener.
   */
  private View tvConfirmView;

  private View llRemarkView;

  @UiThread
  public AwaitPayDetailActivityActivity_ViewBinding(AwaitPayDetailActivityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwaitPayDetailActivityActivity_ViewBinding(final AwaitPayDetailActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id is taken from the imported com.luck.picture.lib.R, while every other id names
    // the app's R in full.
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
    // The confirm view is looked up once and serves as both the field and the click source.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, com.zenmetro.magicworkep.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on confirm calls onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark' and method 'onClickTrial'");
    // The cast target is TextView because the activity declares llRemark as a TextView. Another
    // view type under ll_remark would fail here.
    target.llRemark = Utils.castView(view, com.zenmetro.magicworkep.R.id.ll_remark, "field 'llRemark'", TextView.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrial();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitPayDetailActivityActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llContent = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
  }
}
