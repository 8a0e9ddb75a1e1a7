/*
 * Copies the launching intent's "projectGroupId" string extra into
 * AppointPayCtimeActivity.projectGroupId when ARouter injects it, after first looking up a
 * SerializationService.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AppointPayCtimeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AppointPayCtimeActivity?
        substitute!!.projectGroupId = substitute.intent.getStringExtra("projectGroupId")

    }
}
