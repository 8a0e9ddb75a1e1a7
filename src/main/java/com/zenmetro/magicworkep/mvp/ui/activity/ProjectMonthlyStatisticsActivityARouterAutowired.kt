/*
 * Copies the routed projectId extra onto ProjectMonthlyStatisticsActivity; setupActivityComponent
 * triggers this through ARouter before building its Dagger component.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's routed fields from its intent extras. */
open class `ProjectMonthlyStatisticsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw.
    val substitute = target as ProjectMonthlyStatisticsActivity
    // A missing "projectId" extra leaves the field null.
    substitute.projectId = substitute.intent.getStringExtra("projectId")

  }
}
