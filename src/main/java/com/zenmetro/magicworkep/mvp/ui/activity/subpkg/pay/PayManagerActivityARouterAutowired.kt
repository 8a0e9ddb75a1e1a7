/*
 * Sets PayManagerActivity.id from the "id" string extra of that activity's intent when ARouter
 * injects it. A missing extra gives null, and any other target type makes the cast throw.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayManagerActivity
        substitute.id = substitute.intent.getStringExtra("id")
    }
}
