/*
 * Hosts a single WorksFragment in a screen reached through the "/main/WorksActivity" route, with
 * no presenter or injection of its own.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.main

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.mvp.ui.fragment.WorksFragment

@Route(path = "/main/WorksActivity")
class WorksActivity : MySupport2Activity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_works
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy in
        // fragment_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, WorksFragment()).commit()
        }
    }

}
