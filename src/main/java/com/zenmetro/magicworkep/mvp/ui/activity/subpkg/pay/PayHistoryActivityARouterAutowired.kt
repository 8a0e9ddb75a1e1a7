/*
 * Implements ARouter's ISyringe for PayHistoryActivity. ARouter.inject in setupActivityComponent
 * calls it to read the intent's "id" string extra into id_2.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "id" intent extra into PayHistoryActivity.id_2
class `PayHistoryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target must be a PayHistoryActivity, or the cast throws; a missing extra sets id_2 to
     * null, overwriting its "" default.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayHistoryActivity
        substitute.id_2 = substitute.intent.getStringExtra("id")
    }

}
