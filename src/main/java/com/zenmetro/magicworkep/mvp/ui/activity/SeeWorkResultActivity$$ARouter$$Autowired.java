/*
 * Copies the userId and projectGroupMemberSettlementDetailedId extras of the launching intent into
 * a SeeWorkResultActivity when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeeWorkResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeeWorkResultActivity substitute = (SeeWorkResultActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    // Either field is null when its extra is absent, since getStringExtra returns null then.
    substitute.projectGroupMemberSettlementDetailedId = substitute.getIntent().getStringExtra("projectGroupMemberSettlementDetailedId");
  }
}
