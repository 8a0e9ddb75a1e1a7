/*
 * Injects the `infos` field of `QualificationCertificateEditActivity` by parsing its "infos`
 * string extra as an `ArrayList<Aptitudes>` through ARouter's `SerializationService`. If no such
 * service is registered, it logs an error and leaves `infos` unchanged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.Aptitudes

class `QualificationCertificateEditActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every `inject` call and cached in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QualificationCertificateEditActivity
        val serializationService = this.serializationService
        if (null != serializationService) {
            // The parsed result is cast to a nullable list, so a missing extra can leave `infos`
            // null.
            substitute.infos = serializationService.parseObject<Any>(substitute.intent.getStringExtra("infos"), object : TypeWrapper<ArrayList<Aptitudes>>() {}.type) as ArrayList<Aptitudes>?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'infos' in class 'QualificationCertificateEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
