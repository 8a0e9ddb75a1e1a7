/*
 * Fills the target activity's projectInfo map from the launching intent. It looks up ARouter's
 * SerializationService, reads the "projectInfo" string extra and parses it as a HashMap<String,
 * String>; if no service is registered, it logs an error and leaves the field unchanged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 给 CreateWorkProjectSuccessActivity 的 projectInfo 字段赋值，ARouter 按类名查找此类
 */
class `CreateWorkProjectSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The lookup runs on every inject call, and the field keeps the result of the latest one.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateWorkProjectSuccessActivity
        val service = serializationService
        if (null != service) {
            // The anonymous TypeWrapper subclass keeps the generic type, so parsing targets
            // HashMap<String, String> rather than a raw map.
            substitute.projectInfo = service.parseObject(
                substitute.intent.getStringExtra("projectInfo"),
                object : TypeWrapper<HashMap<String, String>>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'projectInfo' in class 'CreateWorkProjectSuccessActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
