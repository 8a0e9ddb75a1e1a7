/*
 * Sets an OrderRecordsActivity's projectGroupId field from the string extra of the same name in
 * its launch intent when ARouter injects it; if the extra is absent, the field becomes null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRecordsActivity substitute = (OrderRecordsActivity)target;
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
