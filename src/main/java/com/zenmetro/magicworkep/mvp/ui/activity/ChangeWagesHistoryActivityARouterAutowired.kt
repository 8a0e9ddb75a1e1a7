package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from the route's intent extras; ARouter finds this class by its name.
class `ChangeWagesHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeWagesHistoryActivity

        // Null when the route was opened without a "pgmId" extra.
        substitute.pgmId = substitute.intent.getStringExtra("pgmId")
    }
}
