/*
 * Copies the route extras into ProgressManagerActivity's autowired fields when ARouter injects it.
 * projectTeamId takes the string extra, which is null if absent. showType takes the int extra and
 * falls back to the field's current value.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProgressManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProgressManagerActivity

        substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId")
        substitute.showType = substitute.getIntent().getIntExtra("showType", substitute.showType!!);
    }
}
