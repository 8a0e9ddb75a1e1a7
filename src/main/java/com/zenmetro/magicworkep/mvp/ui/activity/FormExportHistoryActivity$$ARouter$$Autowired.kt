/*
 * Fills the activity's routed fields from its launching Intent: it casts the argument to
 * FormExportHistoryActivity, then reads the "projectId" string extra and the "tab" int extra.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FormExportHistoryActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as FormExportHistoryActivity
        target.projectId = target.intent.getStringExtra("projectId")
        // The activity's current tab value, 0 by default, is the fallback when the Intent has no
        // "tab" extra.
        target.tab = target.intent.getIntExtra("tab", target.tab!!)
    }
}
