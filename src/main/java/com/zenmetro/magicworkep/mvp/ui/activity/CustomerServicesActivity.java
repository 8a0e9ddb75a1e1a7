/*
 * Shows a customer-service page, reached by its route path, with a toolbar and a displayed phone
 * number. setupActivityComponent injects the presenter through a Dagger component built from the
 * app component and a module that holds this view. initView supplies the layout, initData sets the
 * toolbar title and makes its navigation action close the page, and taps on the phone entries open
 * a call dialog for the shown number.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.utils.SystemUtils;
import com.zenmetro.magicworkep.di.component.DaggerCustomerServicesComponent;
import com.zenmetro.magicworkep.di.module.CustomerServicesModule;
import com.zenmetro.magicworkep.mvp.contract.CustomerServicesContract;
import com.zenmetro.magicworkep.mvp.presenter.CustomerServicesPresenter;

/**
 *  客服
 */
@Route(path = "/user/customerServices")
public class CustomerServicesActivity extends MySupportActivity<CustomerServicesPresenter> implements CustomerServicesContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @Override
    protected String setPageName() {
        return "客服";
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, which is how the presenter gets its view.
        DaggerCustomerServicesComponent
                .builder()
                .appComponent(appComponent)
                .customerServicesModule(new CustomerServicesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_services;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The navigation listener closes this page rather than going back through any other route.
        initToolBar(toolbar,"客服",v -> killMyself());
    }

    @OnClick({R.id.ll_QA, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_QA:
                break;
            case R.id.tv_phone:
            case R.id.tv_call:
                // The number is read from the text view at click time, so whatever tvPhone
                // currently shows is the number offered for calling.
                SystemUtils.openCallDialog(this,tvPhone.getText().toString());
                break;
        }
    }
}
