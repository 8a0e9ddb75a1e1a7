/*
 * Copies the "name" and "usersId" string extras from the launching intent into an
 * InvitWorkerActivity's matching fields; the target must be that activity or the cast fails, and a
 * missing extra leaves its field null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvitWorkerActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute: InvitWorkerActivity = target as InvitWorkerActivity
    substitute.name = substitute.intent.getStringExtra("name")
    substitute.usersId = substitute.intent.getStringExtra("usersId")
  }
}
