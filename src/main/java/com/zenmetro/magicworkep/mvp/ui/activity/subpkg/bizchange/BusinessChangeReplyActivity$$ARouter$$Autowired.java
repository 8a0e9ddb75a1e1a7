/*
 * Copies launch extras from the Intent into the public fields of BusinessChangeReplyActivity when
 * inject is called. projectId and schemeChangeId come from String extras, type from an int extra,
 * and bizInfo is parsed from a String extra by the registered SerializationService. If no
 * SerializationService is registered, bizInfo keeps its value and an error is logged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse;

public class BusinessChangeReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessChangeReplyActivity substitute = (BusinessChangeReplyActivity)target;
    // A missing extra sets the field to null, replacing its empty-string default.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    substitute.schemeChangeId = substitute.getIntent().getStringExtra("schemeChangeId");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    if (null != serializationService) {
      substitute.bizInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("bizInfo"), new TypeWrapper<BizInfoResponse>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bizInfo' in class 'BusinessChangeReplyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
