/*
 * Fills BusinessChangeApplyActivity from its intent: "projectTeamId" is copied as a string, and
 * "bizInfo" is parsed through ARouter's SerializationService into BizInfoResponse. If no
 * SerializationService is registered, bizInfo stays null and an error is logged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse

class `BusinessChangeApplyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     val substitute = target as BusinessChangeApplyActivity
      // A missing extra yields null from getStringExtra and is assigned to the non-null String
      // field.
      substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId")
      if (null != serializationService) {
        substitute.bizInfo = serializationService!!.parseObject(substitute.intent.getStringExtra("bizInfo"), object : TypeWrapper<BizInfoResponse>() {}.type) as BizInfoResponse?
      } else {
        Log.e("ARouter::", "You want automatic inject the field 'bizInfo' in class 'BusinessChangeApplyActivity' , then you should implement 'SerializationService' to support object auto inject!")
      }
    }
}
