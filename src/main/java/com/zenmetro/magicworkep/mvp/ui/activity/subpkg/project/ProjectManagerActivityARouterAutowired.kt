/*
 * Copies the "position" intent extra into ProjectManagerActivity.position when ARouter injects
 * that activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `ProjectManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: ProjectManagerActivity = target as ProjectManagerActivity
        // When the extra is missing, the current position is kept, or 0 if it is null, so position
        // is never null after injection.
        t.position = t.intent.getIntExtra("position", t.position ?: 0)
    }
}
