/*
 * Copies the launch Intent's "projectGroupId" and "startTime" extras into a
 * CheckingManagerActivity's fields when ARouter injects that activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckingManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckingManagerActivity
        substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId")
        // Passing the field's current value as the default means a missing "startTime" extra
        // leaves it unchanged, which is 0 unless set earlier.
        substitute.startTime= substitute.getIntent().getLongExtra("startTime", substitute.startTime)
    }
}
