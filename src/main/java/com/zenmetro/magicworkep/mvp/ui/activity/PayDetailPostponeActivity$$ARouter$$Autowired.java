/*
 * Fills a PayDetailPostponeActivity's projectGroupId from the String extra named projectGroupId in
 * its launch Intent; target must be that activity or the cast throws, and a missing extra leaves
 * the field null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayDetailPostponeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayDetailPostponeActivity substitute = (PayDetailPostponeActivity)target;
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
