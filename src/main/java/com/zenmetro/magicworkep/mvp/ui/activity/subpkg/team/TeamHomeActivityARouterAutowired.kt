/*
 * Copies the "position" intent extra into TeamHomeActivity when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * autowired 注入辅助类
 */
class `TeamHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as TeamHomeActivity

        // When the extra is absent, the existing value is kept, or 0 is used if it is null, so
        // position is never left null.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position ?: 0)
    }
}
