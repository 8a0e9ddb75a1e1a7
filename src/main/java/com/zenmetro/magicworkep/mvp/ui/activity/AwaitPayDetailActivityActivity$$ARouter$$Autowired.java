/*
 * Sets the activity's projectGroupId field from the launching Intent's "projectGroupId" string
 * extra when ARouter injection runs on it. It also looks up a SerializationService and keeps it in
 * a field. The target must be an AwaitPayDetailActivityActivity, or the cast throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AwaitPayDetailActivityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AwaitPayDetailActivityActivity substitute = (AwaitPayDetailActivityActivity)target;
    // If the Intent carries no such extra, projectGroupId is left null.
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
