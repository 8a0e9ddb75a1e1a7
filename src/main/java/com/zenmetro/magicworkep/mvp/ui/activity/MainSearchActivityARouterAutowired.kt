/*
 * Sets the activity's position field from the intent's "position" integer extra, keeping the
 * field's current value when the extra is absent; ARouter's inject call reaches this class.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MainSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The serialization service is fetched but no field here needs it.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MainSearchActivity
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
  }
}
