/*
 * Fills ReleaseOrderActivity's fields from the launching Intent's extras. Plain values are read
 * directly, while the two entity fields are rebuilt from string extras through ARouter's
 * SerializationService. inject must run after the activity has its intent and before those fields
 * are used.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew
import com.zenmetro.magicworkep.common.data.entity.ProjectList

// ARouter loads this injector by name, so the class name must stay as it is
class `ReleaseOrderActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Looked up on every inject call. When no SerializationService is registered, the two
        // entity fields are left untouched and only an error is logged.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other type.
        val substitute = target as ReleaseOrderActivity
        substitute.cityName = substitute.intent.getStringExtra("cityName")
        // Passing the current field value as the default keeps it unchanged when the extra is
        // absent. cityName has no such fallback and becomes null.
        substitute.latitude = substitute.intent.getDoubleExtra("latitude", substitute.latitude)
        substitute.longitude = substitute.intent.getDoubleExtra("longitude", substitute.longitude)
        if (null != serializationService) {
            substitute.orderDatail = serializationService!!.parseObject<OrderDetailNew>(substitute.intent.getStringExtra("orderDatail"), object: TypeWrapper<OrderDetailNew>() {}.type
                )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'orderDatail' in class 'ReleaseOrderActivity' , then you should implement 'SerializationService' to support object auto inject!")

        }
        if (null != serializationService) {
            substitute.projectInfo = serializationService!!.parseObject<ProjectList>(substitute.intent.getStringExtra("projectInfo"), object: TypeWrapper<ProjectList>() {}.type
                )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'projectInfo' in class 'ReleaseOrderActivity' , then you should implement 'SerializationService' to support object auto inject!")

        }
        substitute.canChoiceP = substitute.intent.getBooleanExtra("canChoiceP", substitute.canChoiceP)
    }
}
