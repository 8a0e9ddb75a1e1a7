/*
 * Copies the "balance" string extra from the activity's launching intent into
 * MyBalanceActivity.balance. This runs when setupActivityComponent calls ARouter.inject(this).
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBalanceActivity$$ARouter$$Autowired` : ISyringe {


  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as MyBalanceActivity
    // A missing extra leaves balance null.
    substitute.balance = substitute.intent.getStringExtra("balance")
  }
}
