/*
 * Copies the "projectGroupId" string extra from a CostDetailActivity's intent into its field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CostDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target makes this cast throw ClassCastException.
        var substitute = target as CostDetailActivity
        // When the extra is absent, the field is set to null.
        substitute.projectGroupId =substitute.intent.getStringExtra("projectGroupId")
    }
}
