/*
 * When ARouter injects a target, copies the "count" string extra from its launching intent into
 * WithdrawMoneyActivity.count.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the "count" extra into WithdrawMoneyActivity. */
class `WithdrawMoneyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw ClassCastException.
    val substitute = target as WithdrawMoneyActivity
    substitute.count = substitute.getIntent().getStringExtra("count")
  }
}
