/*
 * Fills the activity's routed fields from its launch intent, and runs when setupActivityComponent
 * calls ARouter's inject. companyinfo is parsed from a string extra through ARouter's
 * SerializationService. rewardAmount and fromregister are read as primitive extras, and each keeps
 * its current value when its extra is absent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo

// ARouter looks this class up by name when injecting the activity's fields
class `OperatorAuthenticationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as OperatorAuthenticationActivity
        val service = serializationService
        // Without a registered serialization service, companyinfo is left unchanged and only an
        // error is logged; initData then tries the Serializable extra.
        if (service != null) {
            activity.companyinfo = service.parseObject<CompanyAuthInfo>(activity.intent.getStringExtra("companyinfo"), object : TypeWrapper<CompanyAuthInfo>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'companyinfo' in class 'OperatorAuthenticationActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        activity.rewardAmount = activity.intent.getFloatExtra("rewardAmount", activity.rewardAmount)
        activity.fromregister = activity.intent.getIntExtra("fromregister", activity.fromregister)
    }
}
