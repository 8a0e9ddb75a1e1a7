/*
 * Copies launch Intent extras into a CompanyInfoActivity. fromregister is read as an int and keeps
 * its current value when the extra is absent. companyinfo is parsed from a string extra into
 * CompanyAuthInfo through ARouter's SerializationService.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo

class `CompanyInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute: CompanyInfoActivity = target as CompanyInfoActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        substitute.fromregister = substitute.intent.getIntExtra("fromregister", substitute.fromregister)
        val service = serializationService
        // Without a SerializationService, companyinfo is left as it was and only an error is
        // logged.
        if (null != service) {
            substitute.companyinfo =
                service.parseObject<CompanyAuthInfo>(
                    substitute.intent.getStringExtra("companyinfo"),
                    (object : TypeWrapper<CompanyAuthInfo>() {}).type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'companyinfo' in class 'CompanyInfoActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }

    /**
     * Looked up again on each inject call.
     */
    private var serializationService: SerializationService? = null
}
