/*
 * Called by ARouter.inject, this copies the launching intent's string extras into the matching
 * @Autowired fields of WorkerInfoActivity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkerInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as WorkerInfoActivity
        // getStringExtra returns null for a missing extra, so that field stays null.
        target.userId = target.intent.getStringExtra("userId")
        target.projectGroupId = target.intent.getStringExtra("projectGroupId")
        // The extra "id" is written to id_2.
        target.id_2 = target.intent.getStringExtra("id")
        target.pgjId = target.intent.getStringExtra("pgjId")
        target.status = target.intent.getStringExtra("status")
    }
}
