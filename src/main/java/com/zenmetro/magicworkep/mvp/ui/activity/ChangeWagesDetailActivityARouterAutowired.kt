/*
 * Copies the change-wage detail route's extras into the target activity's fields and parses the
 * object extra through ARouter's serialization service.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo

// Fills the activity's fields from the route's intent extras; ARouter finds this class by its name.
class `ChangeWagesDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeWagesDetailActivity

        // Null when the intent carries no "id" extra.
        substitute.id = substitute.intent.getStringExtra("id")

        if (null != serializationService) {
            // The anonymous TypeWrapper keeps the generic type at runtime, so the JSON string in
            // the "changeWageInfo" extra is parsed as a ChangeWageInfo.
            substitute.changeWageInfo = serializationService!!.parseObject<ChangeWageInfo>(substitute.intent.getStringExtra("changeWageInfo"), object : TypeWrapper<ChangeWageInfo>() {

            }.type)
        } else {
            // Without a registered service, the field keeps its current value and only this error
            // is logged.
            Log.e("ARouter::", "You want automatic inject the field 'changeWageInfo' in class 'ChangeWagesDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
