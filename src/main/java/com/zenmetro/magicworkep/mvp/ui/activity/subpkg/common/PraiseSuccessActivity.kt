/*
 * Screen behind the "/subpkg/praise_success" route, using the activity_praise_success layout. Its
 * component setup consists only of ARouter's inject on itself, which fills any route-annotated
 * fields. No Dagger component is built here either.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.mvp.contract.PraiseSuccessContract
import com.zenmetro.magicworkep.mvp.presenter.PraiseSuccessPresenter

@Route(path = "/subpkg/praise_success")
class PraiseSuccessActivity : MySupportActivity<PraiseSuccessPresenter>(), PraiseSuccessContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_praise_success
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
