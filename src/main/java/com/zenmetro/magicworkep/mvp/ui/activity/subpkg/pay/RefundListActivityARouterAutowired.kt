/*
 * Sets RefundListActivity.projectGroupId from the "projectGroupId" string extra when ARouter
 * injects that activity. A missing extra gives null, and any other target type makes the cast
 * throw.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RefundListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RefundListActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    }
}
