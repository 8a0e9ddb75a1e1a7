/*
 * Shows the details of one pending settlement and lets the user pay it. setupActivityComponent
 * fills projectGroupId from the Intent and has Dagger supply the presenter. initData then asks the
 * presenter for the details, which arrive through showDetail and fill the text views and the
 * worker table. Confirm asks the presenter for money info. toPay opens a PayPicker whose submit
 * sends the amount, password and type back to the presenter. For balance payment, toPayPwd stores
 * the order id and balance and opens the password page with request code 999, and onActivityResult
 * passes the returned id to balancePay.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail2;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerAwaitPayDetailActivityComponent;
import com.zenmetro.magicworkep.di.module.AwaitPayDetailActivityModule;
import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;
import com.zenmetro.magicworkep.mvp.presenter.AwaitPayDetailActivityPresenter;
import com.zenmetro.magicworkep.mvp.ui.widget.LoadingDialog;
import com.zenmetro.magicworkep.mvp.ui.widget.PayPicker;

import java.util.List;

public class AwaitPayDetailActivityActivity extends MySupportActivity<AwaitPayDetailActivityPresenter> implements AwaitPayDetailActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trial_time)
    TextView tvTrialTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_differ_day)
    TextView tvDifferDay;
    @BindView(R.id.table_worker)
    SmartTable tableWorker;
    @BindView(R.id.tv_realWages)
    TextView tvRealWages;
    @BindView(R.id.tv_compensateWages)
    TextView tvCompensateWages;
    @BindView(R.id.tv_totalWages)
    TextView tvTotalWages;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_remark)
    TextView llRemark;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private QMUITipDialog tipDialog;
    private LoadingDialog loadingDialog;
    @Autowired
    String projectGroupId;
    /**
     * Set by toPayPwd and read back in onActivityResult, since the password page returns
     * asynchronously.
     */
    private String mOrderCode;
    private double mBalanceAmout;
    /**
     * Amount due from the last showDetail. It stays 0.0 until the details arrive.
     */
    private double mNeedToPay = 0.0d;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // projectGroupId must be set before initData and the payment calls read it. Injecting
        // here, ahead of the Dagger build, fills it first.
        ARouter.getInstance().inject(this);
        DaggerAwaitPayDetailActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .awaitPayDetailActivityModule(new AwaitPayDetailActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_await_pay_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.pay_detail, v -> killMyself());
        // Passes projectGroupId exactly as injected, which is null if the launching Intent had no
        // extra.
        mPresenter.pendingSettlementPaymentDetails(projectGroupId);
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm() {
        // Only asks the presenter. The picker itself opens when toPay is called.
        mPresenter.getMoneyInfo();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused. hideLoading only hides it, so the next showLoading
        // shows the same instance.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // dismiss, not hide, is used here so the dialog window is released before the activity is
        // destroyed.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showMessage(int iconType, @NonNull String message) {
        // Every call builds a new dialog and overwrites tipDialog, so the field holds only the
        // most recent tip.
        tipDialog = new QMUITipDialog.Builder(_activity)
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // A later call can replace tipDialog before the delay ends, so the delayed close uses this
        // local instead of the field.
        QMUITipDialog shownDialog = tipDialog;
        // The tip closes after 1800 ms. The close is posted to the calling thread's looper and
        // acts on the dialog created by this call.
        new Handler().postDelayed(() -> shownDialog.dismiss(), 1800);
    }

    @OnClick(R.id.ll_remark)
    void onClickTrial() {
        // Opens the shared webview route with the rule page URL that GlideUtil.checkWebUrl builds
        // from the page name.
        ARouter.getInstance().build("/common/webview")
                .withString("url", GlideUtil.checkWebUrl("rule_detail1.html"))
                .navigation();
    }

    @Override
    public void showDetail(OrderDetail2 orderDetail2) {
        // Stored for toPay, which passes it to the PayPicker as the amount due.
        mNeedToPay = orderDetail2.getNeedToPay();
        tvName.setText(orderDetail2.getProjectName());
        tvDifferDay.setText(getString(R.string.differ_day, orderDetail2.getDifferDay()));
        tvTimeLimit.setText(getString(R.string.time_limit, orderDetail2.getTimeLimitBegin(), orderDetail2.getTimeLimitEnd()));
        tvTime.setText(getString(R.string.time, orderDetail2.getTimeStar(), orderDetail2.getTimeEnd()));
        tvTrialTime.setText(getString(R.string.trial_time, orderDetail2.getTrialTime()));
        tvAddress.setText(getString(R.string.address, orderDetail2.getAddress()));
        tvRealWages.setText(getString(R.string.money_cost, orderDetail2.getTotalAmount()));
        tvCompensateWages.setText(getString(R.string.money_cost, orderDetail2.getActualCost()));
        // If the difference between start and end time is 120 or less, the remark link and trial
        // time are hidden. For example, 90 hides both and 150 leaves them shown.
        int timeDifferM = AppKits.Date.getTimeDifferM(orderDetail2.getTimeStar(), orderDetail2.getTimeEnd());
        if (timeDifferM <= 120) {
            llRemark.setVisibility(View.GONE);
            tvTrialTime.setVisibility(View.GONE);
        }
        tvTotalWages.setText(getString(R.string.lack_num, orderDetail2.getNeedToPay()));
        // These are static setters, so the 14sp size and grey colour become defaults beyond this
        // one table.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 14));
        FontStyle.setDefaultTextColor(0xff666666);
        // Table title, both sequence bars and column titles are all turned off, so the inserted
        // first row acts as the header.
        tableWorker.getConfig().setShowTableTitle(false);
        tableWorker.getConfig().setShowXSequence(false);
        tableWorker.getConfig().setShowYSequence(false);
        tableWorker.getConfig().setShowColumnTitle(false);
        // Builds a header row from a bean whose fields hold labels instead of values: the work
        // type name with 组 appended, then labels for work, compensation, daily wage per yuan and
        // amount payable.
        OrderDetail2.WorkTypeDtoListBean workTypeDtoListBean = new OrderDetail2.WorkTypeDtoListBean();
        workTypeDtoListBean.setWorkTypeName(orderDetail2.getWorkTypeName() + "组");
        workTypeDtoListBean.setWorkHours("工作");
        workTypeDtoListBean.setCompensateHours("补偿");
        workTypeDtoListBean.setDayWages("日薪/元");
        workTypeDtoListBean.setSubtotal("应付");
        List<OrderDetail2.WorkTypeDtoListBean> workTypeDtoList = orderDetail2.getWorkTypeDtoList();
        // Inserts the header at index 0 of the list taken from the detail object itself, so that
        // list is changed in place.
        workTypeDtoList.add(0, workTypeDtoListBean);
        tableWorker.setData(workTypeDtoList);
    }

    @Override
    public Activity getActivity() {
        return _activity;
    }

    @Override
    public void toPay(double balance) {
        // The picker gets the balance passed in and the mNeedToPay set by showDetail, so the
        // amount due is 0.0 if no details have arrived yet.
        PayPicker payPicker = new PayPicker(this, balance, mNeedToPay);
        payPicker.setCancelTextColor(ArmsUtils.getColor(this, R.color.color_666666));
        payPicker.setSubmitTextColor(ArmsUtils.getColor(this, R.color.color_theme));
        // Submit passes the amount, the password, the pay type and projectGroupId to
        // sagePendingSettlementOrder, in that order.
        payPicker.setOnSubmitListener((payType, payAmount, payPassword) -> mPresenter.sagePendingSettlementOrder(payAmount, payPassword, payType, projectGroupId));
        payPicker.show();
    }

    //余额支付弹出输入密码的页面
    @Override
    public void toPayPwd(String orderId, double balanceAmout) {
        // Both values are kept because the password result arrives later, in onActivityResult,
        // which needs them for balancePay.
        mOrderCode = orderId;
        mBalanceAmout = balanceAmout;
        ARouter.getInstance().build("/wallet/inputPayPwd")
                .withBoolean("verifyPayPassword", true)
                .navigation(_activity, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for request code 999, which toPayPwd uses, with result code 200 and a
        // non-null Intent. Any other result is ignored.
        if (requestCode == 999) {
            if (resultCode == 200) {
                if (data != null) {
                    String id = data.getStringExtra("id");
                    // The "id" extra from the password page goes with the stored order code and
                    // balance. If the extra is missing, a null id is passed.
                    mPresenter.balancePay(id, mOrderCode, mBalanceAmout, projectGroupId);
                }
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
