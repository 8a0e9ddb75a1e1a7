/*
 * Copies the string extras intype, companyId and role from the intent into the matching fields of
 * CompanyDetailActivity when ARouter injects it, and an absent extra sets its field to null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `CompanyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as CompanyDetailActivity

        substitute.intype = substitute.getIntent().getStringExtra("intype")
        substitute.companyId = substitute.getIntent().getStringExtra("companyId")
        substitute.role = substitute.getIntent().getStringExtra("role")
    }

}
