/*
 * Copies the string extras projectGroupId, beginDate and endDate from the launching intent into
 * the same-named fields of WageStatementListAllActivity when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WageStatementListAllActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any object other than this
        // activity.
        val substitute = target as WageStatementListAllActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
        substitute.beginDate = substitute.intent.getStringExtra("beginDate")
        substitute.endDate = substitute.intent.getStringExtra("endDate")
    }
}
