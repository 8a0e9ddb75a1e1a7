/*
 * When run with the activity as target, inject copies four string extras of its launching intent
 * into fields of the same names.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's routed fields from its intent extras.
 * ARouter finds this class by its name.
 */
class `WorkerClockInHistoryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast with a ClassCastException.
        val substitute = target as WorkerClockInHistoryActivity

        // getStringExtra gives null for an absent key, so a missing extra leaves the field null.
        substitute.selectTime = substitute.intent.getStringExtra("selectTime")
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.projectId = substitute.intent.getStringExtra("projectId")
        substitute.userId = substitute.intent.getStringExtra("userId")
    }
}
