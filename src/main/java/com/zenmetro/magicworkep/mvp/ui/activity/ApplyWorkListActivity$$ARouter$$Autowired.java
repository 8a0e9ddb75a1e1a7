/*
 * When ARouter injects ApplyWorkListActivity, copies the launching intent's "projectGroupId"
 * string extra into the activity's field; if the extra is missing, the field becomes null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyWorkListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyWorkListActivity substitute = (ApplyWorkListActivity)target;
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
