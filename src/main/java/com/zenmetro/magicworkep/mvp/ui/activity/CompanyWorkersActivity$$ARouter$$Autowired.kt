/*
 * Copies the "projectGroupId" and "joinOrTeam" string extras from the launching intent into the
 * matching fields of a CompanyWorkersActivity when ARouter injects it. A target of any other type
 * makes the cast throw ClassCastException.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanyWorkersActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CompanyWorkersActivity
    substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    substitute.joinOrTeam = substitute.intent.getStringExtra("joinOrTeam")
  }

}
