/*
 * Shell screen for the delayed-order payment page. setupActivityComponent builds the screen's
 * component from the shared app component and a module bound to this view, and that component
 * injects the presenter. initView supplies the layout resource id.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.di.component.DaggerDelayOrderPayComponent;
import com.zenmetro.magicworkep.di.module.DelayOrderPayModule;
import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;
import com.zenmetro.magicworkep.mvp.presenter.DelayOrderPayPresenter;

public class DelayOrderPayActivity extends MySupportActivity<DelayOrderPayPresenter>
        implements DelayOrderPayContract.View {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity so the presenter can reach it as
        // DelayOrderPayContract.View, and inject fills mPresenter.
        DaggerDelayOrderPayComponent.builder()
                .appComponent(appComponent)
                .delayOrderPayModule(new DelayOrderPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delay_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


}
