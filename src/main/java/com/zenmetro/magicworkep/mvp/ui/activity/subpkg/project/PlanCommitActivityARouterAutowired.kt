package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `PlanCommitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies four string extras onto the activity. An absent extra leaves the field as it was.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a PlanCommitActivity.
        val substitute = target as PlanCommitActivity
        substitute.isUpdate = substitute.intent.getStringExtra("isUpdate") ?: substitute.isUpdate
        substitute.status = substitute.intent.getStringExtra("status") ?: substitute.status
        substitute.projectTeamApplicationId = substitute.intent.getStringExtra("projectTeamApplicationId") ?: substitute.projectTeamApplicationId
        substitute.ptId = substitute.intent.getStringExtra("ptId") ?: substitute.ptId

    }
}
