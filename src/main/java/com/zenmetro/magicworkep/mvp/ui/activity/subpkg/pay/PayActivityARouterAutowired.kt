/*
 * Copies the "id" and "price" string extras from a PayActivity's intent into its id and price
 * fields. The object passed to inject must be a PayActivity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as PayActivity
    target.id = target.intent.getStringExtra("id")
    target.price = target.intent.getStringExtra("price")

  }
}
