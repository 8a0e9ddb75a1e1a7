/*
 * Copies the projectTeamId string extra from an OrderOldActivity's launching intent into that
 * field. The field is left null when the extra is absent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderOldActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderOldActivity
    substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId")
  }
}
