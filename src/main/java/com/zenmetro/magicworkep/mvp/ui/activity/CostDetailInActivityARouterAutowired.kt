/*
 * Copies the four routed intent extras into a CostDetailInActivity's fields when ARouter injects
 * it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CostDetailInActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CostDetailInActivity
    substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    // A missing long or int extra keeps the field's current value, or 0 when that is null; a
    // missing string sets projectGroupId to null.
    substitute.beginDate = substitute.intent.getLongExtra("beginDate", substitute.beginDate ?: 0L)
    substitute.number = substitute.intent.getIntExtra("number", substitute.number ?: 0)
    substitute.allDays = substitute.intent.getIntExtra("allDays", substitute.allDays ?: 0)
  }
}
