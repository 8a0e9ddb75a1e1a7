/*
 * Screen behind the "/subpkg/praise" route. setupActivityComponent lets ARouter inject routed
 * fields, then builds the Dagger praise component with this view passed to PraiseModule, which
 * injects the PraisePresenter. initView returns activity_praise as the screen's layout.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerPraiseComponent
import com.zenmetro.magicworkep.di.module.PraiseModule
import com.zenmetro.magicworkep.mvp.contract.PraiseContract
import com.zenmetro.magicworkep.mvp.presenter.PraisePresenter

@Route(path = "/subpkg/praise")
class PraiseActivity : MySupportActivity<PraisePresenter>(), PraiseContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The ARouter injection comes before the Dagger build, the same order
        // OperationHistoryActivity uses.
        ARouter.getInstance().inject(this)
        DaggerPraiseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .praiseModule(PraiseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_praise
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
