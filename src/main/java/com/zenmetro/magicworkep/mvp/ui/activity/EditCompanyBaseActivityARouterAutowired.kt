/*
 * Fills EditCompanyBaseActivity.data by parsing the intent's "data" string extra into a
 * CompanyHomeIntroduce through ARouter's SerializationService.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired"
class `EditCompanyBaseActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // The service is looked up on every inject call. When none is registered, an error is
        // logged and data keeps its current value.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not an EditCompanyBaseActivity.
        val substitute: EditCompanyBaseActivity = target as EditCompanyBaseActivity
        val service = serializationService
        if (service != null) {
            substitute.data = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<CompanyHomeIntroduce>(){}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'EditCompanyBaseActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
