/*
 * Copies the projectId and teamId string extras from the launching intent into an
 * AddWorkerByOrderActivity when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入类，从 Intent 中读取 projectId 与 teamId。
 */
class `AddWorkerByOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws for any other target; a missing extra leaves its field null.
        val substitute = target as AddWorkerByOrderActivity
        substitute.projectId = substitute.intent.getStringExtra("projectId")
        substitute.teamId = substitute.intent.getStringExtra("teamId")
    }
}
