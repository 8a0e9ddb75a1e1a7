/*
 * Copies the launching intent's "integration" string extra into MyIntegrationActivity's field when
 * ARouter's inject is called on that activity. A missing extra yields null, which replaces the
 * field's "" default.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyIntegrationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyIntegrationActivity substitute = (MyIntegrationActivity)target;
    substitute.integration = substitute.getIntent().getStringExtra("integration");
  }
}
