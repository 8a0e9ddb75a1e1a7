/*
 * Copies the "rewardAmount" float extra of the launch intent into
 * CompanyInviteListActivity.rewardAmount, keeping the current value when the extra is missing.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanyInviteListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CompanyInviteListActivity; any other object throws
        // ClassCastException.
        val substitute = target as CompanyInviteListActivity
        substitute.rewardAmount = substitute.intent.getFloatExtra("rewardAmount", substitute.rewardAmount)
    }
}
