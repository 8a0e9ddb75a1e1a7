/*
 * Copies the "ids" and "time" string extras from the activity's launching intent into its fields.
 * ARouter runs it when the activity calls ARouter.getInstance().inject(this). The target must be a
 * MultiWorkerClockInSetActivity, or the cast throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiWorkerClockInSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MultiWorkerClockInSetActivity

        substitute.ids = substitute.intent.getStringExtra("ids")

        substitute.time = substitute.intent.getStringExtra("time")
    }
}
