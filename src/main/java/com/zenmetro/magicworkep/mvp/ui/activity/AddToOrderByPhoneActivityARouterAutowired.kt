/*
 * Fills AddToOrderByPhoneActivity's projectId and teamId from the intent string extras of the same
 * names when ARouter injection runs on that activity. The object passed in must be that activity,
 * or the cast throws ClassCastException.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter looks this class up by name to fill the activity's intent extras.
 */
class `AddToOrderByPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class
            .java
        )
        val substitute = `object` as AddToOrderByPhoneActivity
        substitute.projectId = substitute.intent.getStringExtra("projectId")
        substitute.teamId = substitute.intent.getStringExtra("teamId")
    }
}
