/*
 * Shows a worker's dismissal payment details and drives the confirm-or-pay step. The extras are
 * injected before Dagger supplies the presenter, and initData then fills the views from
 * dismissalWorker. The confirm button either asks the presenter to cancel the order or fetches
 * money info. The presenter answers through toPay (a PayPicker dialog), toPayPwd (a password
 * screen opened for a result) and dismissalSuccess (open the evaluate screen and close).
 * mOrderCode and mBalanceAmout carry state from toPayPwd to onActivityResult.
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
import com.zenmetro.magicworkep.common.data.entity.DismissalWorker;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerPaymentCompensateComponent;
import com.zenmetro.magicworkep.di.module.PaymentCompensateModule;
import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;
import com.zenmetro.magicworkep.mvp.presenter.PaymentCompensatePresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.TabAdapterC4;
import com.zenmetro.magicworkep.mvp.ui.widget.PayPicker;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/payDetailCompensate")
public class PaymentCompensateActivity extends MySupportActivity<PaymentCompensatePresenter> implements PaymentCompensateContract.View {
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
    TextView tvLeaderLine;
    LinearLayout llContent;


    /**
     * Filled from the serialized "dismissalWorker" extra. initData and onConfirm dereference it
     * with no null check, so the screen needs that extra to be present and parseable.
     */
    DismissalWorker dismissalWorker;

    String userId;
    String name;
    String workType;
    String headPic;
    String projectGroupId;
    boolean canEvaluate;

    /**
     * Set in toPayPwd and read back in onActivityResult, because only the password is taken from
     * the result intent.
     */
    private String mOrderCode;
    private double mBalanceAmout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // ARouter injection runs before the Dagger inject, so the extra fields are already set
        // when the presenter arrives and well before initData reads dismissalWorker.
        ARouter.getInstance().inject(this);
        DaggerPaymentCompensateComponent
                .builder()
                .appComponent(appComponent)
                .paymentCompensateModule(new PaymentCompensateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_cancel_detail;
    }

    /**
     * Bound to llRemark's click. Opens the common webview route with the rule page URL that
     * GlideUtil.checkWebUrl builds.
     */
    void onClickTrial() {
        ARouter.getInstance()
                .build("/common/webview")
                .withString("url", GlideUtil.checkWebUrl("rule_detail1.html"))
                .navigation();

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.pay_detail, view -> killMyself());
        // The values are compared as strings, so only a value whose text is exactly "0" matches,
        // such as an int 0; a double 0.0 prints "0.0" and falls through. Type 1 gives 立即支付 and
        // type 2 gives 延期支付. Any other type keeps the layout's text. onConfirm tests the same
        // conditions in the same order, so change both together.
        if (TextUtils.equals((dismissalWorker.getIsNeedToPay() + ""), 0 + "")) {
            tvConfirm.setText("确认");
        } else if (TextUtils.equals((dismissalWorker.getType() + ""), 1 + "")) {
            tvConfirm.setText("立即支付");
        } else if (TextUtils.equals((dismissalWorker.getType() + ""), 2 + "")) {
            tvConfirm.setText("延期支付");
        }
        tvName.setText(dismissalWorker.getProjectName());
        tvDifferDay.setText(getString(R.string.differ_day, dismissalWorker.getDifferDay() + ""));

        tvTimeLimit.setText(getString(R.string.time_limit, AppKits.Date.getYmdDot(dismissalWorker.getTimeLimitBegin()), AppKits.Date.getYmdDot(dismissalWorker.getTimeLimitEnd())));
        tvTime.setText(getString(R.string.time, dismissalWorker.getTimeStar() + "", dismissalWorker.getTimeEnd() + ""));
        tvTrialTime.setText(getString(R.string.trial_time, dismissalWorker.getTrialTime() + ""));
        tvAddress.setText(getString(R.string.address, dismissalWorker.getAddress()));

        tvRealWages.setText(getString(R.string.money_cost, dismissalWorker.getRealWages() + ""));
        tvTotalWages.setText(getString(R.string.money_cost_pau, dismissalWorker.getTotalWages() + ""));
        tvCompensateWages.setText(getString(R.string.money_cost_pau, dismissalWorker.getCompensateWages() + ""));
        // If getTimeDifferM for timeStar..timeEnd returns 120 or less, the rule link and the
        // trial-time line are hidden. For example, 90 hides both and 150 keeps both.
        if (AppKits.Date.getTimeDifferM(dismissalWorker.getTimeStar(), dismissalWorker.getTimeEnd()) <= 120) {
            llRemark.setVisibility(View.GONE);
            tvTrialTime.setVisibility(View.GONE);
        }
        // The leader rows are shown only for a leader with a non-empty work type name. Both
        // branches set visibility explicitly, so the result does not depend on the layout default.
        if (dismissalWorker.getLeader()==null||TextUtils.isEmpty(dismissalWorker.getLeader().getWorkTypeName())){
            llLeaderHead.setVisibility(View.GONE);
            llLeaderDetail.setVisibility(View.GONE);
            tvLeaderLine.setVisibility(View.GONE);
        }else {
            llLeaderHead.setVisibility(View.VISIBLE);
            llLeaderDetail.setVisibility(View.VISIBLE);
            tvLeaderLine.setVisibility(View.VISIBLE);
            tvWorkType.setText(dismissalWorker.getLeader().getWorkTypeName());
            tvWorkerHour.setText(dismissalWorker.getLeader().getWorkHours());
            tvCompensateHour.setText(dismissalWorker.getLeader().getCompensateHours());
            tvDayMoney.setText(dismissalWorker.getLeader().getDayWages());
            tvManageMoney.setText(dismissalWorker.getLeader().getCommissionProportion());
            tvPlanMoney.setText(dismissalWorker.getLeader().getCommission() + "");
        }
        initRecyclerView();
    }

    /**
     * Builds rvWorker's rows by mapping each work type's name, work hours and compensate hours
     * onto a ConfirmProjectInfo bean's wtName, count and wages for TabAdapterC4. The layout
     * manager is set before the empty check, so a null or empty list leaves a configured
     * RecyclerView with no adapter.
     */
    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvWorker, new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));
        if (dismissalWorker.getWorkTypeDtoList() == null || dismissalWorker.getWorkTypeDtoList().size() == 0) {
            return;
        }
        ArrayList<ConfirmProjectInfo.WorkTypeDtoListBean> workTypeDtoList = new ArrayList<>();

        for (int i = 0; i < dismissalWorker.getWorkTypeDtoList().size(); i++) {
            ConfirmProjectInfo.WorkTypeDtoListBean workTypeDtoListBean1 = new ConfirmProjectInfo.WorkTypeDtoListBean();
            workTypeDtoListBean1.setWtName(dismissalWorker.getWorkTypeDtoList().get(i).getWorkTypeName());
            workTypeDtoListBean1.setCount(dismissalWorker.getWorkTypeDtoList().get(i).getWorkHours());
            workTypeDtoListBean1.setWages(dismissalWorker.getWorkTypeDtoList().get(i).getCompensateHours());
            workTypeDtoList.add(workTypeDtoListBean1);
        }

        ConfirmProjectInfo.WorkTypeDtoListBean workTypeDtoListBean = new ConfirmProjectInfo.WorkTypeDtoListBean();
        workTypeDtoListBean.setWtName(dismissalWorker.getProjectGroupName() + "组");
        workTypeDtoListBean.setCount("工作(小时)");
        workTypeDtoListBean.setWages("补偿(小时)");
        // The header is inserted at index 0 after the data rows are built. With two work types the
        // adapter gets three rows: "<group>组 / 工作(小时) / 补偿(小时)" followed by the two types in their
        // original order.
        workTypeDtoList.add(0, workTypeDtoListBean);

        TabAdapterC4 tabAdapterC4 = new TabAdapterC4(workTypeDtoList);
        rvWorker.setAdapter(tabAdapterC4);
    }


    /**
     * Fills the SmartTable with a header row over the work types and turns off titles and
     * sequences. The header goes straight into the list that getWorkTypeDtoList returns, and
     * get(1) then renames the first data row to the worker's name. That list must therefore be
     * non-null and hold at least one work type.
     */
    private void initTable() {
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 14f));
        FontStyle.setDefaultTextColor(0xff666666);
        tableWorker.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false)
                .setShowColumnTitle(false);

        DismissalWorker.WorkTypeDtoListBean workTypeDtoListBean = new DismissalWorker.WorkTypeDtoListBean();
        workTypeDtoListBean.setWorkTypeName(dismissalWorker.getProjectGroupName() + "组");
        workTypeDtoListBean.setWorkHours("工作(小时)");
        workTypeDtoListBean.setCompensateHours("补偿(小时)");
        workTypeDtoListBean.setDayWages("日薪");
        workTypeDtoListBean.setSubtotal("应付");
        List<DismissalWorker.WorkTypeDtoListBean> workTypeDtoList = dismissalWorker.getWorkTypeDtoList();
        workTypeDtoList.add(0, workTypeDtoListBean);
        workTypeDtoList.get(1).setWorkTypeName(dismissalWorker.getWorkmenName());
        tableWorker.setData(workTypeDtoList);

    }

    @Override
    protected String setPageName() {
        return "解雇支付详情";
    }

    public void onViewClicked() {
    }

    /**
     * The branch order matches initData's label. When no payment is needed, or for type 2, the
     * presenter cancels the order with group id, temporary id and userId. Type 1 fetches money
     * info, which leads to toPay. Any other type does nothing.
     */
    public void onConfirm() {
        if (TextUtils.equals(dismissalWorker.getIsNeedToPay() + "", 0 + "")) {
            mPresenter.cancelTheOrder(dismissalWorker.getProjectGroupId() + "", dismissalWorker.getTemporaryId() + "", userId);
        } else if (TextUtils.equals(dismissalWorker.getType() + "", 1 + "")) {
            mPresenter.getMoneyInfo();
        } else if (TextUtils.equals(dismissalWorker.getType() + "", 2 + "")) {
            mPresenter.cancelTheOrder(dismissalWorker.getProjectGroupId() + "", dismissalWorker.getTemporaryId() + "", userId);
        }
    }

    /**
     * Seeds the picker with the balance from moneyInfo and the total wages. On submit, the chosen
     * pay type, amount and remark go to saveCancelTheOrder. The group id passed there is the
     * injected projectGroupId extra, not dismissalWorker's.
     */
    @Override
    public void toPay(MoneyInfo moneyInfo) {
        PayPicker picker = new PayPicker(this
                , moneyInfo.getBalanceAmount()
                , dismissalWorker.getTotalWages());
        //设置取消按钮颜色
        picker.setCancelTextColor(ArmsUtils.getColor(this, R.color.color_666666));
        //设置确认按钮颜色
        picker.setSubmitTextColor(ArmsUtils.getColor(this, R.color.color_theme));

        picker.setOnSubmitListener(new PayPicker.OnSubmitListener() {
            @Override
            public void onSubmitPicked(int payType, double paywager, String remark) {
                mPresenter.saveCancelTheOrder(paywager,
                        remark,
                        payType, dismissalWorker.getTemporaryId() + "",
                        projectGroupId,
                        canEvaluate);
            }
        });
        picker.show();
    }

    /**
     * Stores the order code and balance, then opens the pay-password screen for a result with
     * request code 999.
     */
    @Override
    public void toPayPwd(String orderCode, double balanceAmout) {
        mOrderCode = orderCode;
        mBalanceAmout = balanceAmout;
        ARouter.getInstance()
                .build("/wallet/inputPayPwd")
                .withBoolean("verifyPayPassword", true)
                .navigation(_activity, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for request 999 with result 200 and non-null data. The password comes
        // back in the "id" extra and is passed to balancePay with the stored order code and
        // balance. Any other result does nothing here.
        if (requestCode == 999 && resultCode == 200 && data != null) {
            String pwd = data.getStringExtra("id");
            mPresenter.balancePay(pwd, mOrderCode, mBalanceAmout, dismissalWorker.getProjectGroupId()+"");
        }
    }

    /**
     * Forwards the identity extras to the evaluate screen and then closes this screen. canEvaluate
     * is not forwarded.
     */
    @Override
    public void dismissalSuccess() {
        ARouter.getInstance().build("/worker/evaluate")
                .withString("userId", userId)
                .withString("name", name)
                .withString("workType", workType)
                .withString("headPic", headPic)
                .withString("projectGroupId", projectGroupId)
                .navigation();
        killMyself();
    }

    /**
     * These getters expose injected extras through the View contract. Each returns null when the
     * launching intent lacked its extra.
     */
    @Override
    public String getLoginUserId() {
        return userId;
    }

    @Override
    public String getUserPic() {
        return headPic;
    }

    @Override
    public String getUserWorker() {
        return workType;
    }

    @Override
    public String getUserName() {
        return name;
    }
}
