/*
 * Shows the wallet screen. The presenter is asked for the wallet details each time the screen
 * resumes. The reply arrives in getMyWalletSuccess, which caches it and writes the amount into
 * tvBalance. Clicks on the balance, reward and integration views go to onViewClicked, which needs
 * that cached wallet: while it is still null, a click only asks for the details again and does not
 * navigate. The toolbar's right-hand text opens bank card management.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.di.component.DaggerMyWalletComponent;
import com.zenmetro.magicworkep.di.module.MyWalletModule;
import com.zenmetro.magicworkep.mvp.contract.MyWalletContract;
import com.zenmetro.magicworkep.mvp.presenter.MyWalletPresenter;

@Route(path = "/wallet/myWallet")
public class MyWalletActivity extends MySupportActivity<MyWalletPresenter> implements MyWalletContract.View {


    Toolbar toolbar;
    TextView tvBalance;
    TextView tvReward;
    TextView tvIntegration;
    TextView tvPayment;
    TextView tv_toolbar_right;


    private MyWallet myWallet;

    /**
     * Builds the Dagger component with a module bound to this view and injects it. mPresenter must
     * be set here before onResume calls it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyWalletComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myWalletModule(new MyWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding must come first because it fills toolbar and the text view fields that the next
        // lines use.
        ButterKnife.bind(this);
        initToolBar(toolbar, "我的账本", view -> killMyself());

        // The right-hand label is looked up inside the toolbar itself, because it is not one of
        // the bound fields.
        tv_toolbar_right = toolbar.findViewById(R.id.tv_toolbar_right);
        tv_toolbar_right.setText("银行卡管理");
        tv_toolbar_right.setOnClickListener(v -> ARouter.getInstance().build("/wallet/BankCardManager").navigation());

    }

    /**
     * The wallet is fetched again every time the screen becomes visible, so the balance is
     * refreshed after coming back from any screen opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getWalletDetail();
    }



    /**
     * A null result is stored too, which keeps the click handler in its retry branch. With an
     * amount of 12.5, the label reads "12.5 元".
     */
    @Override
    public void getMyWalletSuccess(MyWallet myWallet) {
        this.myWallet = myWallet;
        if (this.myWallet == null){
            return;
        }
        tvBalance.setText(myWallet.getAmount() + " 元");
    }

    /**
     * For the balance, reward and integration views, a missing wallet turns the click into a new
     * getWalletDetail request and nothing else. The user has to tap again once the data has
     * arrived.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_balance://总金额
                if (myWallet == null){
                    mPresenter.getWalletDetail();
                    return;
                }
                // The amount is turned into a string by concatenation, so 12.5 travels as the
                // "balance" extra "12.5".
                ARouter.getInstance().build("/wallet/myBalance").withString("balance", myWallet.getAmount() + "").navigation();
                break;
            case R.id.ll_reward://无忧赏
                if (myWallet == null){
                    mPresenter.getWalletDetail();
                    return;
                }
                ARouter.getInstance().build("/wallet/myReward").navigation();
                break;
            case R.id.ll_integration:
                if (myWallet == null){
                    mPresenter.getWalletDetail();
                    return;
                }
                ARouter.getInstance().build("/wallet/myIntegration").navigation();
                break;
            case R.id.ll_payment:

                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected String setPageName() {
        return "我的账本";
    }
}
