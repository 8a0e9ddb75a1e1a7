/*
 * ARouter injector that copies string intent extras into the matching fields of a
 * WorkerClockInSetActivity when inject is called.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's routed fields from its intent extras.
 * ARouter finds this class by its name.
 */
class `WorkerClockInSetActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as WorkerClockInSetActivity

        // getStringExtra returns null for a missing key, so each absent extra leaves its field
        // null.
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.projectId = substitute.intent.getStringExtra("projectId")
        substitute.userId = substitute.intent.getStringExtra("userId")
        substitute.clockId = substitute.intent.getStringExtra("clockId")
        substitute.selectTime = substitute.intent.getStringExtra("selectTime")
    }
}
