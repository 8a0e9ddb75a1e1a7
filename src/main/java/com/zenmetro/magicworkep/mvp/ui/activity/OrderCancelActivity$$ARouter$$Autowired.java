/*
 * Copies OrderCancelActivity's routed arguments: inject casts the target and reads the
 * "projectGroupId" string extra from the launching intent, which is null when the extra is absent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCancelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if inject is given an object of another class.
    OrderCancelActivity substitute = (OrderCancelActivity)target;
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
