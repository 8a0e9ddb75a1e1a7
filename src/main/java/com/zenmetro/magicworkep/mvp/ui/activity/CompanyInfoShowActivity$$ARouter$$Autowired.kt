package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo

/**
 * GENERATED CODE ! DO NOT EDIT IT!
 */
class `CompanyInfoShowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CompanyInfoShowActivity
        val service = serializationService
        if (null != service) {
            substitute.companyinfo = service.parseObject(substitute.intent.getStringExtra("companyinfo"), object : TypeWrapper<CompanyAuthInfo>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'companyinfo' in class 'CompanyInfoShowActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
