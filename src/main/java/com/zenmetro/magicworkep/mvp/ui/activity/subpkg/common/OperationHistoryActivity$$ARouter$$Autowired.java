/*
 * Copies the "projectTeamId" intent extra into an OperationHistoryActivity when ARouter's inject
 * is called with that activity as target.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OperationHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OperationHistoryActivity substitute = (OperationHistoryActivity)target;
    // If the extra is absent, getStringExtra returns null and replaces the empty-string default
    // declared in the activity.
    substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId");
  }
}
