/*
 * Copies `ProjectDesActivity`'s route parameters from its launching intent into its fields. It is
 * run by `ARouter.inject(this)` in the activity's component setup.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从Intent中注入ProjectDesActivity的参数
 */
class `ProjectDesActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as ProjectDesActivity).run {
      // Defaulting to the current `type` leaves `TYPE_SHOW` in place when no "type" extra was
      // sent.
      this.type = intent.getIntExtra("type", type)
      // When the "project_des" extra is missing, this stores null in place of the "" default.
      this.project_des = intent.getStringExtra("project_des")
    }
  }
}
