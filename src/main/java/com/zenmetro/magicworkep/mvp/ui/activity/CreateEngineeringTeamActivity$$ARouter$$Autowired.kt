/*
 * Fills a CreateEngineeringTeamActivity's companyinfo and isUpdate fields from its launching
 * intent. The companyinfo extra is a string that the router's SerializationService parses into a
 * CompanyAuthInfo. If no such service is found, companyinfo keeps its current value and an error
 * is logged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo

class `CreateEngineeringTeamActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object passed in is not a CreateEngineeringTeamActivity.
        val substitute = `object` as CreateEngineeringTeamActivity

        if (serializationService != null) {
            substitute.companyinfo = serializationService!!
                    .parseObject(substitute.intent.getStringExtra("companyinfo"), object : TypeWrapper<CompanyAuthInfo>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'companyinfo' in class 'CreateEngineeringTeamActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // The field's current value is the default, so a missing extra leaves isUpdate unchanged.
        substitute.isUpdate = substitute.intent.getBooleanExtra("isUpdate", substitute.isUpdate)
    }
}
