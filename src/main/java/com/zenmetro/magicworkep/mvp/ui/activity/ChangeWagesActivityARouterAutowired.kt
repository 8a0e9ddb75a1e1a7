/*
 * Fills ChangeWagesActivity's routed fields from its launching intent. The record is parsed from a
 * string extra by ARouter's SerializationService. The id is read directly from the "id" extra.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo

class `ChangeWagesActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The service is looked up on every call. If no service is registered, an error is logged and
   * changeWageInfo keeps its current value. id_2 is still assigned either way, and it becomes null
   * when the extra is absent.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChangeWagesActivity
    if (null != serializationService) {
      substitute.changeWageInfo = serializationService!!.parseObject(substitute.intent.getStringExtra("changeWageInfo"), object : TypeWrapper<ChangeWageInfo>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'changeWageInfo' in class 'ChangeWagesActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.id_2 = substitute.intent.getStringExtra("id")
  }
}
