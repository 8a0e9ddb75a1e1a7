/*
 * Copies the routed intent's "projectTeamId" string extra into SureCompeletedActivity's field.
 * ARouter runs it when the activity calls inject on itself.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills SureCompeletedActivity's fields from its intent extras; ARouter finds this class by name.
 */
class `SureCompeletedActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override  fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

      // The cast fails with ClassCastException if inject receives any other type.
      val substitute = target as SureCompeletedActivity
      substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId")
  }
}
