/*
 * Fills a BusinessChangeActivity's projectTeamId from the "projectTeamId" string extra of its
 * launching Intent whenever ARouter injects it, and fetches ARouter's SerializationService into a
 * field on every injection.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessChangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessChangeActivity substitute = (BusinessChangeActivity)target;
    substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId");
  }
}
