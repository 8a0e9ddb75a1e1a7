/*
 * Sets PayDetailsProceedActivity's projectGroupId from the launching intent's "projectGroupId"
 * string extra when ARouter's inject runs.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayDetailsProceedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as PayDetailsProceedActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    }
}
