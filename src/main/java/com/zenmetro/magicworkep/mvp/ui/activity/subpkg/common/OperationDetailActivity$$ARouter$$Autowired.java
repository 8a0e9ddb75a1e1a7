/*
 * Fills the target activity's relevanceId field from the launching intent's "relevanceId" string
 * extra when ARouter injects into it, after first looking up ARouter's SerializationService.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OperationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);





    // The cast requires target to be an OperationDetailActivity, and any other object throws
    // ClassCastException.
    OperationDetailActivity substitute = (OperationDetailActivity)target;
    substitute.relevanceId = substitute.getIntent().getStringExtra("relevanceId");








  }
}
