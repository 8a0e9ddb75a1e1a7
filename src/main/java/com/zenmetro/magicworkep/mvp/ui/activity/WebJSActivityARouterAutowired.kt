/*
 * Copies the five string extras url, posturl, orig, sign and returnurl from a WebJSActivity's
 * intent into its fields of the same names when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebJSActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than WebJSActivity throws ClassCastException, and an absent extra sets its
    // field to null.
    val substitute = target as WebJSActivity
    substitute.url = substitute.intent.getStringExtra("url")
    substitute.posturl = substitute.intent.getStringExtra("posturl")
    substitute.orig = substitute.intent.getStringExtra("orig")
    substitute.sign = substitute.intent.getStringExtra("sign")
    substitute.returnurl = substitute.intent.getStringExtra("returnurl")
  }
}
