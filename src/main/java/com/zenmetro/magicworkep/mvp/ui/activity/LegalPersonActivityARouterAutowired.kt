/*
 * Sets the three extras of a LegalPersonActivity passed to inject. companyinfo is parsed from its
 * string extra through ARouter's SerializationService; when no service is found, the field keeps
 * its value and an error is logged. rewardAmount and fromregister read their extras, with the
 * current field values as defaults.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo

// Fills the LegalPersonActivity extras when ARouter.inject is called on it
class `LegalPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The service is looked up again on each inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LegalPersonActivity
        substitute.companyinfo = if (null != serializationService) serializationService!!.parseObject(substitute.intent.getStringExtra("companyinfo"), object : TypeWrapper<CompanyAuthInfo>() {}.type) else substitute.companyinfo
        if (null == serializationService) {
            Log.e("ARouter::", "You want automatic inject the field \'companyinfo\' in class \'" + "LegalPersonActivity" + "\' , then you should implement \'" + "SerializationService" + "\' to support object auto inject!")
        }
        substitute.rewardAmount = substitute.intent.getFloatExtra("rewardAmount", substitute.rewardAmount.toFloat()).toFloat()
        substitute.fromregister = substitute.intent.getIntExtra("fromregister", substitute.fromregister)
    }
}
