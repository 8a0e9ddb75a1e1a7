/*
 * Copies the "type", "id" and "showType" string extras from the activity's intent into its fields,
 * with "id" going into id_2.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route parameters of [PayCommonDetailActivity] from its intent extras.
 */
class `PayCommonDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override
  fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other class throws ClassCastException.
    val substitute: PayCommonDetailActivity = target as PayCommonDetailActivity
    substitute.type =
        substitute.intent.getStringExtra("type")
    substitute.id_2 =
        substitute.intent.getStringExtra("id")
    // A missing extra yields null, which replaces the field's default.
    substitute.showType =
        substitute.intent.getStringExtra("showType")
  }
}
