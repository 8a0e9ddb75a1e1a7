/*
 * Shows a screen with a toolbar titled wifi whose navigation click closes it.
 * setupActivityComponent runs ARouter injection first, then builds the Dagger component with
 * WifiJoinModule to inject the presenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerWifiJoinComponent
import com.zenmetro.magicworkep.di.module.WifiJoinModule
import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract
import com.zenmetro.magicworkep.mvp.presenter.WifiJoinPresenter

class WifiJoinActivity : MySupportActivity<WifiJoinPresenter>(), WifiJoinContract.View {
    /**
     * Nothing here assigns it, so it must be set before initData passes it to initToolBar, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerWifiJoinComponent
            .builder()
            .appComponent(appComponent)
            .wifiJoinModule(WifiJoinModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_wifi_join

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "wifi", View.OnClickListener {
            killMyself()
        })
    }

}
