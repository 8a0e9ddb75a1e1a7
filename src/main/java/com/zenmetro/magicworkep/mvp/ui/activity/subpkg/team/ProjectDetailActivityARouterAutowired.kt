package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProjectDetailActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ProjectDetailActivity
    // A missing string extra sets a nullable field to null and leaves projectTeamId as it was. showType keeps its default,
    // SHOW_TYPE_SHOW_PROJECT.
    substitute.hadPlan = substitute.intent.getStringExtra("hadPlan")
    substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId") ?: substitute.projectTeamId
    substitute.projectTeamApplicationId = substitute.intent.getStringExtra("projectTeamApplicationId")
    substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
  }
}
