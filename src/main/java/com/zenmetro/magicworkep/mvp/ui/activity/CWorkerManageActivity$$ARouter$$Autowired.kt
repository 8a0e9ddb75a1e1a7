/*
 * Copies the "position" int extra from a CWorkerManageActivity's intent into its position field
 * whenever ARouter injection runs on that activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CWorkerManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CWorkerManageActivity
        // If the intent has no "position" extra, the field keeps its current value, which is 0 by
        // default.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)

    }
}
