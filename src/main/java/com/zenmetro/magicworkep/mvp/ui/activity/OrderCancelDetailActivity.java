/*
 * Shows one cancelled order's details and lets the user confirm the cancellation, pay for it, or
 * defer payment. setupActivityComponent must run first: it fills orderCancel from the intent and
 * gets the presenter from Dagger, and initData then reads orderCancel without a null check to fill
 * the labels, the leader block and the worker list. A click on confirm is routed to the presenter
 * according to the order's isNeedToPay and type flags, which also chose the button's label. The
 * presenter answers through toPay, which opens a payment picker, or through toPayPwd, which opens
 * a password screen whose result comes back in onActivityResult.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.OrderCancel;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerOrderCancelDetailComponent;
import com.zenmetro.magicworkep.di.module.OrderCancelDetailModule;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;
import com.zenmetro.magicworkep.mvp.presenter.OrderCancelDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.TabAdapterC4;
import com.zenmetro.magicworkep.mvp.ui.widget.PayPicker;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/cancelDetail")
public class OrderCancelDetailActivity extends MySupportActivity<OrderCancelDetailPresenter> implements OrderCancelDetailContract.View {


    /**
     * The view binder assigns these fields and nulls them when it unbinds, so they are only valid
     * between those two points.
     */
    Toolbar toolbar;
    TextView tvName;
    TextView tvTimeLimit;
    TextView tvTime;
    TextView tvTrialTime;
    TextView tvAddress;
    TextView tvDifferDay;
    SmartTable tableWorker;
    TextView tvRealWages;
    TextView tvCompensateWages;
    TextView tvTotalWages;
    TextView tvConfirm;
    TextView llRemark;
    RecyclerView rvWorker;
    LinearLayout llLeaderHead;
    TextView tvWorkType;
    TextView tvWorkerHour;
    TextView tvCompensateHour;
    TextView tvDayMoney;
    TextView tvManageMoney;
    TextView tvPlanMoney;
    LinearLayout llLeaderDetail;
    View tvLeaderLine;
    LinearLayout llContent;
    /**
     * Filled by route injection. onConfirm, initData, toPay and onActivityResult dereference it
     * without a null check.
     */
    OrderCancel orderCancel;
    /**
     * toPayPwd saves these and onActivityResult reads them back, so they only hold meaningful
     * values after the password screen has been opened from here.
     */
    private double mBalanceAmout;
    private String mOrderCode;


    @Override
    protected String setPageName() {
        return "取消订单详情";
    }

    /**
     * Fills orderCancel from the intent and the presenter from the Dagger component. initData
     * reads both, so this has to run before it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerOrderCancelDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderCancelDetailModule(new OrderCancelDetailModule(this))
                .build()
                .inject(this);

    }

    /**
     * Two string flags choose the action. isNeedToPay "0" cancels at once. Otherwise type "1" asks
     * the presenter for money info, and type "2" cancels just like the no-payment case. Any other
     * type value makes the click do nothing. For example, isNeedToPay "1" with type "2" calls
     * cancelTheOrder with the group id and the temporary id.
     */
    public void onConfirm() {
        if (TextUtils.equals(orderCancel.getIsNeedToPay(),"0")) {
            mPresenter.cancelTheOrder(orderCancel.getProjectGroupId(), orderCancel.getTemporaryId());
        } else {
            if (TextUtils.equals(orderCancel.getType(),"1")) {
                mPresenter.getMoneyInfo();
            }else if(TextUtils.equals(orderCancel.getType(),"2")){
                mPresenter.cancelTheOrder(orderCancel.getProjectGroupId(), orderCancel.getTemporaryId());
            }
        }

    }

    /**
     * Saves the order code and the balance for the later result, then opens the password screen
     * with request code 999.
     */
    @Override
    public void toPayPwd(String orderCode, double balanceAmout) {
        mOrderCode = orderCode;
        mBalanceAmout = balanceAmout;
        ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).navigation(_activity, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 with result code 200 is handled. Any other code leaves the order
        // untouched.
        if (requestCode == 999 && resultCode == 200) {
            if (data != null) {
                // The password comes back in the extra named id and is passed on together with the
                // values that toPayPwd saved.
                String pass = data.getStringExtra("id");
                mPresenter.balancePay(pass,mOrderCode,mBalanceAmout,orderCancel.getProjectGroupId());

            }
        }

    }

    /**
     * The picker is seeded with the account balance and the order's total wages. On submit it
     * forwards the chosen payment type, amount and password to saveCancelTheOrder for this
     * temporary id.
     */
    @Override
    public void toPay(MoneyInfo moneyInfo) {
        PayPicker picker = new PayPicker(this,moneyInfo.getBalanceAmount(),orderCancel.getTotalWages());
        picker.setCancelTextColor(ArmsUtils.getColor(this, R.color.color_666666));
        picker.setSubmitTextColor(ArmsUtils.getColor(this, R.color.color_theme));
        picker.setOnSubmitListener((type, money, pwd) -> {
            mPresenter.saveCancelTheOrder(money,pwd,type,orderCancel.getTemporaryId());
        });
        picker.show();
    }

    void onClickTrial() {
        // Opens the web view route with the url that checkWebUrl returns for the rules page name.
        ARouter.getInstance().build("/common/webview").withString("url", GlideUtil.checkWebUrl("rule_detail1.html")).navigation();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.pay_detail, view -> killMyself());
        // The label follows the same branches as onConfirm, so a type other than "1" or "2" leaves
        // the label unchanged while clicks do nothing.
        if (TextUtils.equals(orderCancel.getIsNeedToPay(),"0")) {
            tvConfirm.setText("确认");
        } else {
            if (TextUtils.equals(orderCancel.getType(),"1")) {
                tvConfirm.setText("立即支付");
            }else if(TextUtils.equals(orderCancel.getType(),"2")){
                tvConfirm.setText("延期支付");
            }
        }
        tvName.setText(orderCancel.getProjectName());

        tvDifferDay.setText(getString(R.string.differ_day, orderCancel.getDifferDay()));
        tvTimeLimit.setText(getString(R.string.time_limit,
                AppKits.Date.getYmdDot(orderCancel.getTimeLimitBegin()),
                AppKits.Date.getYmdDot(orderCancel.getTimeLimitEnd())
        ));
        tvTime.setText(getString(R.string.time,
                orderCancel.getTimeStar(), orderCancel.getTimeEnd()));
        tvTrialTime.setText(getString(R.string.trial_time, orderCancel.getTrialTime()));
        tvAddress.setText(getString(R.string.address, orderCancel.getAddress()));
        tvRealWages.setText(getString(R.string.money_cost, orderCancel.getRealWages()));
        tvTotalWages.setText("实付金额："+getString(R.string.money_cost, orderCancel.getTotalWages()));
        tvCompensateWages.setText(getString(R.string.money_cost, orderCancel.getCompensateWages() + ""));
        // The leader header, details and divider appear together only when a leader exists with a
        // non-empty work type name. Otherwise all three are hidden, so keep the three visibility
        // calls paired.
        if (orderCancel.getLeader() != null && !TextUtils.isEmpty(orderCancel.getLeader().getWorkTypeName())) {
            llLeaderHead.setVisibility(View.VISIBLE);
            llLeaderDetail.setVisibility(View.VISIBLE);
            tvLeaderLine.setVisibility(View.VISIBLE);

            tvWorkType.setText(orderCancel.getLeader().getWorkTypeName());
            tvWorkerHour.setText(orderCancel.getLeader().getWorkHours());
            tvCompensateHour.setText(orderCancel.getLeader().getCompensateHours());
            tvDayMoney.setText(orderCancel.getLeader().getDayWages());
            tvManageMoney.setText(orderCancel.getLeader().getCommissionProportion());
            tvPlanMoney.setText(orderCancel.getLeader().getCommission() + "");
        } else {
            llLeaderHead.setVisibility(View.GONE);
            llLeaderDetail.setVisibility(View.GONE);
            tvLeaderLine.setVisibility(View.GONE);

        }
        // A difference of 120 or less hides the remark link and the trial time, while 121 or more
        // leaves both as laid out. Nothing here makes them visible again.
        int timeDifferM = AppKits.Date.getTimeDifferM(orderCancel.getTimeStar(), orderCancel.getTimeEnd());
        if (timeDifferM <= 120) {
            llRemark.setVisibility(View.GONE);
            tvTrialTime.setVisibility(View.GONE);
        }
        initRecyclerView();

    }

    /**
     * Builds the worker list with one row per work type and then a header row inserted at the
     * front, so two work types give three rows with the header first.
     */
    private void initRecyclerView() {

        // The layout manager is set before the empty check, so a null or empty list still leaves a
        // configured list that has no adapter.
        ArmsUtils.configRecycleView(rvWorker, new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));

        if (orderCancel.getWorkTypeDtoList() == null || orderCancel.getWorkTypeDtoList().size() == 0) {
            return;
        }
        ArrayList<ConfirmProjectInfo.WorkTypeDtoListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < orderCancel.getWorkTypeDtoList().size(); i++) {
            ConfirmProjectInfo.WorkTypeDtoListBean workTypeDtoListBean = new ConfirmProjectInfo.WorkTypeDtoListBean();
            workTypeDtoListBean.setWtName(orderCancel.getWorkTypeDtoList().get(i).getWorkTypeName());
            // Work hours go into count and compensated hours go into wages, the two columns that
            // the header row labels below.
            workTypeDtoListBean.setCount(orderCancel.getWorkTypeDtoList().get(i).getWorkHours());
            workTypeDtoListBean.setWages(orderCancel.getWorkTypeDtoList().get(i).getCompensateHours());
            listBeans.add(workTypeDtoListBean);

        }
        ConfirmProjectInfo.WorkTypeDtoListBean workTypeDtoListBean = new ConfirmProjectInfo.WorkTypeDtoListBean();
        workTypeDtoListBean.setWtName(orderCancel.getProjectGroupName() + "组");
        workTypeDtoListBean.setCount("工作(小时)");
        workTypeDtoListBean.setWages("补偿(小时)");
        // The header is inserted at index 0 after the loop so that it sits above the data rows.
        listBeans.add(0, workTypeDtoListBean);
        TabAdapterC4 adapter = new TabAdapterC4(listBeans);
        rvWorker.setAdapter(adapter);

    }

    private void initTable() {

        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 14));
        FontStyle.setDefaultTextColor(0xff666666);
        tableWorker.getConfig().setShowTableTitle(false);
        tableWorker.getConfig().setShowXSequence(false);
        tableWorker.getConfig().setShowYSequence(false);
        tableWorker.getConfig().setShowColumnTitle(false);
        OrderCancel.WorkTypeDtoListBean zGroup = new OrderCancel.WorkTypeDtoListBean();
        zGroup.setWorkTypeName(orderCancel.getProjectGroupName() + "组");
        zGroup.setWorkHours("工作(小时)");
        zGroup.setCompensateHours("补偿(小时)");
        zGroup.setDayWages("日薪");
        zGroup.setSubtotal("应付");
        List<OrderCancel.WorkTypeDtoListBean> workTypeDtoList = orderCancel.getWorkTypeDtoList();
        workTypeDtoList.add(0, zGroup);
        tableWorker.setData(workTypeDtoList);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_cancel_detail;
    }
}
