/*
 * Fills a CompanySkillsActivity's companyId, skills and forBack fields from the intent extras with
 * the same names when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanySkillsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any other kind of target.
        val substitute = target as CompanySkillsActivity
        substitute.companyId = substitute.intent.getStringExtra("companyId")
        substitute.skills = substitute.intent.getStringExtra("skills")
        // A missing forBack extra keeps the field's current value, while a missing companyId or
        // skills extra sets that field to null.
        substitute.forBack = substitute.intent.getBooleanExtra("forBack", substitute.forBack)
    }
}
