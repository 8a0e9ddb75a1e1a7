/*
 * Copies three string extras from the launching intent into MyPlanDetailActivity's public fields.
 * The ARouter inject call in that activity's setupActivityComponent reaches this injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyPlanDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as MyPlanDetailActivity


        // When an extra is absent, the ?: keeps the field's current value, so its declared default
        // survives.
        substitute.projectTeamApplicationId = substitute.intent.getStringExtra("projectTeamApplicationId") ?: substitute.projectTeamApplicationId
        substitute.ptId = substitute.intent.getStringExtra("ptId") ?: substitute.ptId
        substitute.status = substitute.intent.getStringExtra("status") ?: substitute.status


    }
}
