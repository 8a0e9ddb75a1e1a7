/*
 * Fills WorkProjectCumulativeActivity's projectId from the launching intent's "projectId" extra.
 * Because inject casts its target, passing any other type throws ClassCastException.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** @see com.zenmetro.magicworkep.mvp.ui.activity.WorkProjectCumulativeActivity: field[projectId] */
class `WorkProjectCumulativeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as WorkProjectCumulativeActivity) {
      // projectId becomes null when the intent has no such extra.
      projectId = intent.getStringExtra("projectId")
    }
  }
}
