/*
 * Fills `AddHistoryProjectActivity.info` from the launching intent for ARouter. It reads the
 * "info" string extra and parses it into a TeamHistoryPjInfo using the SerializationService that
 * ARouter provides. If ARouter has no such service, only an error is logged and `info` keeps its
 * current value, leaving the activity in add mode when it was null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddHistoryProjectActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on each injection, not cached across calls.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.zenmetro.magicworkep.mvp.ui.activity.AddHistoryProjectActivity
        if (null != serializationService) {
            substitute.info = serializationService!!.parseObject(
                substitute.intent.getStringExtra("info"),
                object : TypeWrapper<com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo?>(){}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'info' in class 'AddHistoryProjectActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
