/*
 * Copies the "projectId" and "teamId" string extras of an InviteWorkerActivity's intent into its
 * fields, and is run by ARouter's inject.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `InviteWorkerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws a ClassCastException if any other object is passed in.
    val substitute: com.zenmetro.magicworkep.mvp.ui.activity.InviteWorkerActivity = target as com.zenmetro.magicworkep.mvp.ui.activity.InviteWorkerActivity
    // getStringExtra yields null when the extra was not supplied.
    substitute.projectId = target.getIntent().getStringExtra("projectId")

    substitute.teamId = target.getIntent().getStringExtra("teamId")
  }
}
