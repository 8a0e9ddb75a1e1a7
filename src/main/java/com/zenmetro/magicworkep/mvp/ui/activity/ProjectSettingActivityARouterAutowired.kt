/*
 * Fills ProjectSettingActivity's projectId and teamId from the launch-intent extras of the same
 * names whenever ARouter injects the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class-name suffix
class `ProjectSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if anything other than a ProjectSettingActivity is passed.
        val substitute: ProjectSettingActivity = `object` as ProjectSettingActivity
        // getStringExtra yields null for a missing extra, which leaves the field null.
        substitute.projectId = substitute.getIntent().getStringExtra("projectId")
        substitute.teamId = substitute.getIntent().getStringExtra("teamId")
    }
}
