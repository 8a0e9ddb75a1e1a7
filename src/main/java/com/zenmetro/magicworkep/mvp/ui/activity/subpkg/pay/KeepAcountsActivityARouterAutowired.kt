/*
 * Populates KeepAcountsActivity's @JvmField fields from its launching intent when ARouter.inject
 * is called on that activity. The "id" and "payprice" string extras are copied directly. The
 * "payInfo" extra is turned into a SubPayPriceComputeInfo only if a SerializationService is
 * registered; otherwise it is left unset and an error is logged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `KeepAcountsActivity$$ARouter$$Autowired` :ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up again on every inject call rather than cached across activities.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: KeepAcountsActivity = target as KeepAcountsActivity
        // getStringExtra returns null for a missing extra, so the "" default is replaced by null.
        substitute.id_2 = substitute.intent.getStringExtra("id")
        substitute.payprice = substitute.intent.getStringExtra("payprice")
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass captures the generic type that parseObject needs
            // to build the object.
            substitute.payInfo = serializationService!!.parseObject(substitute.intent.getStringExtra("payInfo"),object : TypeWrapper<SubPayPriceComputeInfo>(){}.type)
        } else {
            val error:String =  "You want automatic inject the field 'payInfo' in class 'KeepAcountsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            // payInfo keeps its null default in this branch.
            Log.e("ARouter::", error)
        }
    }
}
