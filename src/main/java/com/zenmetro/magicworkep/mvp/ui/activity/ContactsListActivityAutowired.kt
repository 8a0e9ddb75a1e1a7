/*
 * Copies the projectId and teamId string extras from ContactsListActivity's launching intent into
 * its fields. ARouter's inject call in setupActivityComponent runs this injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ================================================
 * 此类用于初始化 [Autowired] 注解的字段
 * ================================================
 */
class `ContactsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as ContactsListActivity
        substitute.projectId = substitute.intent.getStringExtra("projectId")
        substitute.teamId = substitute.intent.getStringExtra("teamId")
    }
}
