package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This CLASS IS GENERATE BY ARouter. DO NOT EDIT!
 */
class `CreatOrInCompanyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreatOrInCompanyActivity
        substitute.rewardAmount = substitute.intent.getFloatExtra("rewardAmount", substitute.rewardAmount)
        substitute.fromregister = substitute.intent.getIntExtra("fromregister", substitute.fromregister)
    }
}
