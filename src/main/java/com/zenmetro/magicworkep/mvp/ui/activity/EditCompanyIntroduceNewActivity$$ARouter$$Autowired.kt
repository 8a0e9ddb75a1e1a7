/*
 * Copies the launching intent's "introduce" string extra into EditCompanyIntroduceNewActivity's
 * introduce field when ARouter injects that activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditCompanyIntroduceNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ?= null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val subTarget = target as EditCompanyIntroduceNewActivity
        // This is null when the extra is absent, and the activity then leaves its edit box empty.
        subTarget.introduce = subTarget.intent.getStringExtra("introduce")
    }
}
