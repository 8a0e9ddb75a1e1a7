/*
 * Reads the string extra "id" from the target's Intent and stores it in the `id` field of
 * `RefundDetailActivity`.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类,把 Intent 中的 "id" 注入到页面
class `RefundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException for any other target; `getStringExtra` yields null
        // when the extra is absent.
        val substitute = target as RefundDetailActivity
        substitute.id = substitute.intent.getStringExtra("id")

    }
}
