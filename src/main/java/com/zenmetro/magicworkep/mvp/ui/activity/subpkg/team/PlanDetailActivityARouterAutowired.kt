/*
 * Copies the route's intent extras into PlanDetailActivity's @JvmField properties when ARouter
 * injects the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target class>$$ARouter$$Autowired"
class `PlanDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Missing string extras become null rather than the properties' defaults. showType falls back
     * to its current value, SHOW_TYPE_FIND_PROJECT unless already changed.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PlanDetailActivity
        substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId")
        substitute.hadPlan = substitute.intent.getStringExtra("hadPlan")
        substitute.status = substitute.intent.getStringExtra("status")
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        substitute.statusIn = substitute.intent.getStringExtra("statusIn")
    }
}
