/*
 * Copies the four string extras from the activity's launching intent into its matching fields;
 * ARouter runs this when setupActivityComponent calls inject. Any extra missing from the intent
 * leaves its field null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WageStatementListForAppointActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires target to be this activity; any other object throws
        // ClassCastException.
        val substitute = target as WageStatementListForAppointActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
        substitute.beginDate = substitute.intent.getStringExtra("beginDate")
        substitute.endDate = substitute.intent.getStringExtra("endDate")
        substitute.workPayOrdersId = substitute.intent.getStringExtra("workPayOrdersId")
    }
}
