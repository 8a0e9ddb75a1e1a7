/*
 * Copies the "id" intent extra into BRMActivity.id_2 when ARouter.inject runs from the activity's
 * setupActivityComponent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `BRMActivity$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if this is used on any object other than a BRMActivity, and a missing
        // extra leaves id_2 null.
        val substitute = `object` as BRMActivity
        substitute.id_2 = substitute.intent.getStringExtra("id")
    }
}
