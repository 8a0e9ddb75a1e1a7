/*
 * Shows payment details for one project group and runs its payment steps through the presenter.
 * The group id arrives as a route extra and is injected before the Dagger component, so it is
 * already set when initData requests the details. A confirm tap asks the presenter for money info,
 * and the toPay callback opens a PayPicker whose submit sends amount, password, type and group id
 * back to the presenter. The toPayPwd callback stores the order code and balance and opens the
 * password screen, and onActivityResult pays with those stored values.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerPayDetailPostponeComponent;
import com.zenmetro.magicworkep.di.module.PayDetailPostponeModule;
import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;
import com.zenmetro.magicworkep.mvp.presenter.PayDetailPostponePresenter;
import com.zenmetro.magicworkep.mvp.ui.widget.PayPicker;

@Route(path = "/order/payDetailPostpone")
public class PayDetailPostponeActivity extends MySupportActivity<PayDetailPostponePresenter> implements PayDetailPostponeContract.View {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_detail_postpone;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills projectGroupId from the launch Intent's extras before the Dagger component injects
        // the presenter.
        ARouter.getInstance().inject(this);
        DaggerPayDetailPostponeComponent
                .builder()
                .appComponent(appComponent)
                .payDetailPostponeModule(new PayDetailPostponeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity(){ return this;}

    public String getProjectGroupId() {
        return projectGroupId;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "支付详情", v -> killMyself());
        initTable();
        // projectGroupId is null if the screen was opened without the extra; it is passed through
        // as is.
        mPresenter.pendingSettlementPaymentDetails(projectGroupId);
    }

    private double mNeedToPay;
    @Override
    public void showDetail(OrderDetail mOrderDetail) {
    }

    private String mProjectGroupId, mOrderCode;
    private double mBalanceAmout;
    /**
     * Bound to the confirm view's click; it only starts the flow, and the amount is chosen later
     * in the picker.
     */
    public void onViewClicked() {
        mPresenter.getMoneyInfo();
    }

    @Override
    public void toPay(double yue) {
        // yue is passed to the picker as the balance and mNeedToPay as the amount due.
        PayPicker picker = new PayPicker(this,yue,mNeedToPay);
        picker.setCancelTextColor(ArmsUtils.getColor(this, R.color.color_666666));
        picker.setSubmitTextColor(ArmsUtils.getColor(this, R.color.color_theme));
        picker.setOnSubmitListener((type, money, passWord) -> {
            // The picker supplies the chosen amount, password and pay type; the group id comes
            // from this activity.
            mPresenter.sagePendingSettlementOrder(money,passWord,type,projectGroupId);

        } );

        picker.show();
    }

    @Override
    public void toPayPwd(String orderCode, double balanceAmout) {
        // Both values are kept in fields because the password screen replies later through
        // onActivityResult, which needs them to build the balance payment.
        mOrderCode = orderCode;
        mBalanceAmout = balanceAmout;
        // Request code 999 tags this launch so onActivityResult can match the reply to it.
        ARouter.getInstance().build("/wallet/inputPayPwd")
                .withBoolean("verifyPayPassword", true)
                .navigation(_activity, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the pay password screen
        if (requestCode == 999 && resultCode == 200 && data != null) {
            // Any other request code, a result code other than 200 (such as a back press) or null
            // data skips payment; the returned id extra goes to balancePay with the order code and
            // balance saved in toPayPwd.
            String passwordId = data.getStringExtra("id");
            mPresenter.balancePay(passwordId, mOrderCode, mBalanceAmout, projectGroupId);
        }
    }

    /**
     * Set from the route extra during route injection; it has no access modifier, so the injector
     * in the same package can write it.
     */
    String projectGroupId;

    /**
     * These view fields are assigned by the view binder in the same package and nulled on unbind,
     * so they are usable only between binding and unbind.
     */
    Toolbar toolbar;
    TextView tvName;
    TextView tvTimeLimit;
    TextView tvTime;
    TextView tvTrialTime;
    TextView tvAddress;
    TextView tvDifferDay;
    TextView tvRealWages;
    TextView tvCompensateWages;
    TextView tvDayNum;
    TextView tvOverdueNum;
    TextView tvTotalWages;
    TextView tvConfirm;
    RecyclerView rlWorker;
    LinearLayout llLeaderHead;

    TextView tvWorkType;
    TextView tvWorkerNum;
    TextView tvDayMoney;
    TextView tvManageMoney;
    TextView tvPlanMoney;
    TextView tvDayTotal;
    LinearLayout llLeaderDetail;

    TextView tvLeaderLine;
    TextView llRemark;


    private void initTable() {
    }

    void onClickTrial() {
        // Opens the common web view, passing the value GlideUtil.checkWebUrl returns for the rule
        // page name as the url extra.
        ARouter.getInstance().build("/common/webview").withString("url", GlideUtil.checkWebUrl("rule_detail1.html")).navigation();
    }
}
