/*
 * Copies the launching intent's "projectGroupId" string extra into EvaluateListActivity's
 * projectGroupId field when ARouter injects that activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ?= null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val subTarget = target as EvaluateListActivity
        // This is null when the extra is absent, and the activity passes it unchanged to its list
        // requests and to the evaluate route.
        subTarget.projectGroupId = subTarget.intent.getStringExtra("projectGroupId")
    }
}
