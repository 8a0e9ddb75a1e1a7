package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to fill in the intent extras
class `WalletListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WalletListActivity
    // Falls back to the field's current value when the caller sent no "showtype" extra. The key
    // must match the callers' extra name.
    substitute.showtype = substitute.intent.getIntExtra("showtype", substitute.showtype)
  }
}
