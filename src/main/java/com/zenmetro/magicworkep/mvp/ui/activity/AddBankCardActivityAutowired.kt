/*
 * Sets AddBankCardActivity's type and types from the launching intent's string extras when
 * ARouter's inject is called on that activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name
class `AddBankCardActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any other object.
        val substitute = target as AddBankCardActivity
        // A missing extra leaves the field null.
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.types = substitute.intent.getStringExtra("types")
    }
}
