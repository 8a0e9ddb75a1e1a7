/*
 * Copies the introduce, sign and industryAge string extras from the launching intent into
 * EditCompanyIntroduceActivity's fields when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditCompanyIntroduceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ?= null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be that activity, or the cast throws. A missing extra comes back null and
        // overwrites the field.
        val subTarget = target as EditCompanyIntroduceActivity
        subTarget.introduce = subTarget.intent.getStringExtra("introduce")
        subTarget.sign = subTarget.intent.getStringExtra("sign")
        subTarget.industryAge = subTarget.intent.getStringExtra("industryAge")
    }
}
