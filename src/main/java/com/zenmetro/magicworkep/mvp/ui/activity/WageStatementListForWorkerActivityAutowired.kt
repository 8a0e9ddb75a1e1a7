/*
 * Copies the four string route parameters from the activity's intent extras into its fields,
 * looking up each extra by a key equal to the field name.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's route parameters from its intent extras.
 */
class `WageStatementListForWorkerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target, or one that is not this activity, fails here or at the non-null assertion on
    // the next line.
    val substitute = target as WageStatementListForWorkerActivity?
    substitute!!.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    substitute.beginDate = substitute.intent.getStringExtra("beginDate")
    substitute.endDate = substitute.intent.getStringExtra("endDate")
    substitute.usersId = substitute.intent.getStringExtra("usersId")
  }
}
