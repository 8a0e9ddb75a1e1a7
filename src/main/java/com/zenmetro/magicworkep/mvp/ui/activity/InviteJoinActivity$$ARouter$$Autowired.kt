/*
 * Copies the "projectGroupId" string extra from an InviteJoinActivity's intent into its
 * projectGroupId field when ARouter injects it. Any other object makes the cast throw
 * ClassCastException.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InviteJoinActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        `object` as InviteJoinActivity

        `object`.projectGroupId = `object`.intent.getStringExtra("projectGroupId")
    }
}
