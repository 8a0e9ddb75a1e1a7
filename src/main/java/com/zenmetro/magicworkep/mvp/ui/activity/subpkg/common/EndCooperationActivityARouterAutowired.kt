package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as is.
class `EndCooperationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is any other class.
    val substitute = target as EndCooperationActivity
    // If the extra is missing, the current value (empty by default) is kept.
    substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId") ?: substitute.projectTeamId
  }
}
