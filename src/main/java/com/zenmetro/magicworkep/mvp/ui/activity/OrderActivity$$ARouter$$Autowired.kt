/*
 * Copies the launching intent's "projectTeamId" and "position" extras into OrderActivity's
 * autowired fields when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderActivity?
    substitute!!.projectTeamId = substitute.intent.getStringExtra("projectTeamId")
    // A missing "position" extra keeps the current value, or 0 if that is null.
    substitute.position = substitute.intent.getIntExtra("position", substitute.position ?: 0)

  }
}
