/*
 * Copies launch extras into ProjectDetail2Activity's fields when ARouter's inject call in
 * setupActivityComponent reaches this class.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProjectDetail2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ProjectDetail2Activity = `object` as ProjectDetail2Activity
        // Missing integer extras keep the field's current value. projectTeamId, by contrast,
        // becomes null when its extra is absent.
        substitute.showType = substitute.getIntent().getIntExtra("showType", substitute.showType)
        substitute.fromJpushGoBrm = substitute.getIntent().getIntExtra("fromJpushGoBrm", substitute.fromJpushGoBrm)
        substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId")
    }
}
