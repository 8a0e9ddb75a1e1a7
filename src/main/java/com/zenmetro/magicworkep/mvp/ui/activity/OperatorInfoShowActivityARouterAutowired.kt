/*
 * Fills OperatorInfoShowActivity.companyinfo from the activity's intent. It looks up ARouter's
 * SerializationService, reads the "companyinfo" string extra and parses it into a CompanyAuthInfo.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo

// ARouter looks this class up by name
class `OperatorInfoShowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(o: Any?) {
        // Looked up again on every inject and kept in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = o as OperatorInfoShowActivity
        val service = serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the CompanyAuthInfo type available at
            // runtime for parsing.
            substitute.companyinfo = service.parseObject(substitute.intent.getStringExtra("companyinfo"), object : TypeWrapper<CompanyAuthInfo>() {}.type)
        } else {
            // Without a service the field keeps its prior value and only this error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'companyinfo' in class 'OperatorInfoShowActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        
    }
}
