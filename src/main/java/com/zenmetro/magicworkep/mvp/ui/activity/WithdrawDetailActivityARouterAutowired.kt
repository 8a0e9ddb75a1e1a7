/*
 * Sets a WithdrawDetailActivity's id field from its intent's id extra when ARouter injects it,
 * after first looking up the SerializationService from ARouter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WithdrawDetailActivity
    substitute.id = substitute.intent.getStringExtra("id")
  }
}
