/*
 * Copies the "comId", "comType" and "showType" string extras from a ProjectHistoryActivity's
 * intent into its fields. When an extra is absent, the field keeps its current value.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProjectHistoryActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // Any target other than ProjectHistoryActivity makes this cast throw ClassCastException.
    val substitute = target as ProjectHistoryActivity

    substitute.comId = substitute.intent.getStringExtra("comId") ?: substitute.comId
    substitute.comType = substitute.intent.getStringExtra("comType") ?: substitute.comType
    substitute.showType = substitute.intent.getStringExtra("showType") ?: substitute.showType
  }

  private var serializationService: SerializationService? = null
}
