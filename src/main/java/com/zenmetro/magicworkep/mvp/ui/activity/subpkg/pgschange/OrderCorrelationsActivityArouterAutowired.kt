/*
 * Copies the "projectTeamId" string extra from the activity's launching intent into its
 * projectTeamId field. If the extra is absent, getStringExtra returns null and replaces the ""
 * default.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `OrderCorrelationsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OrderCorrelationsActivity  = target as OrderCorrelationsActivity
        // The cast throws if the target is any other class.
        substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId")
    }

}
