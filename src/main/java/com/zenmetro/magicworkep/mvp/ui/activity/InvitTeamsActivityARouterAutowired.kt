/*
 * Reads the three string extras from an InvitTeamsActivity's intent and writes them into its
 * matching fields.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Intent 中注入路由参数，类名由 ARouter 按名称查找。
 */
class `InvitTeamsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object is not an InvitTeamsActivity.
        val substitute = `object` as InvitTeamsActivity

        // A missing extra sets the field to null, and initData then shows "--" for the name.
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.appComId = substitute.intent.getStringExtra("appComId")
        substitute.appComType = substitute.intent.getStringExtra("appComType")
    }
}
