/*
 * Copies launch extras from the intent of an OrderCancelDetailNewActivity into its public fields.
 * The orderCancel extra is a string that is parsed into an OrderCancelNew through the
 * SerializationService that ARouter looks up. The reason, tagId and projectGroupId extras are read
 * as plain strings. When no serialization service is found, orderCancel stays unset and an error
 * is logged instead.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew

class `OrderCancelDetailNewActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed an object of any other type.
    val substitute = target as OrderCancelDetailNewActivity
    val service = serializationService
    if (service != null) {
      substitute.orderCancel = service.parseObject(substitute.intent.getStringExtra("orderCancel"), object : TypeWrapper<OrderCancelNew>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'orderCancel' in class 'OrderCancelDetailNewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.reason = substitute.intent.getStringExtra("reason")
    substitute.tagId = substitute.intent.getStringExtra("tagId")
    substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
  }
}
