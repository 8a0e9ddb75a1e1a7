/*
 * When ARouter injects a PayRecordActivity, this copies the projectGroupId string extra from the
 * launching intent into it, after looking up the router's serialization service.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayRecordActivity substitute = (PayRecordActivity)target;
    // The field stays null when the intent carries no projectGroupId extra.
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
