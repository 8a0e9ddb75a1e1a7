/*
 * Copies the routed extras from the launching intent into OrderPayDetailsActivity's projectInfo
 * and isUpdate fields.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo

class `OrderPayDetailsActivity$$ARouter$$Autowired` : ISyringe {
private var  serializationService: SerializationService? =  null
  /**
   * The serialization service is looked up again on each inject call.
   */
  override fun inject(target: Any?) {serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderPayDetailsActivity
if (null != this.serializationService){
// Deserializes the "projectInfo" string extra into ConfirmProjectInfo using the type captured by
// the anonymous TypeWrapper; without a service, the error is only logged and the field stays as it
// was.
substitute.projectInfo  = this.serializationService?.parseObject<ConfirmProjectInfo>(substitute.getIntent().getStringExtra("projectInfo"),object:TypeWrapper<ConfirmProjectInfo>() {}.getType())}else{
Log.e("ARouter::","You want automatic inject the field 'projectInfo' in class 'OrderPayDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
}
// isUpdate is read as a raw string whether or not a service exists, and it is null when the extra
// is absent.
substitute.isUpdate  = substitute.getIntent().getStringExtra("isUpdate")
  }
  
}
