/*
 * Copies the userId, projectId and projectName string extras from the launching intent into the
 * same-named fields of a ProjectWorkerInfoActivity when ARouter.inject is called on it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by name through ARouter.inject
class `ProjectWorkerInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null;

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, and a missing extra sets its
        // field to null.
        val substitute = target as ProjectWorkerInfoActivity 
        substitute.userId = substitute.intent.getStringExtra("userId")
        substitute.projectId = substitute.intent.getStringExtra("projectId")
        substitute.projectName = substitute.intent.getStringExtra("projectName")
    }
}
