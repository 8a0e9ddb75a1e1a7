/*
 * Fills `AddWorkerByTeamActivity.projectId` from the launching intent when ARouter injects the
 * activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//此类的调用将由Arouter按类名控制
class `AddWorkerByTeamActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddWorkerByTeamActivity
        // Reads the "projectId" extra; the field becomes null when the extra is absent.
        substitute.projectId = substitute.intent.getStringExtra("projectId")
    }
}
