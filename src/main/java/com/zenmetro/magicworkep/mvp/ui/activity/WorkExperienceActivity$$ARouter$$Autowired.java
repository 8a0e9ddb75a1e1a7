/*
 * Fills the work-experience activity's userId from the string extra named userId in its launching
 * intent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkExperienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkExperienceActivity substitute = (WorkExperienceActivity)target;
    // getStringExtra returns null when the extra is absent, so userId can be null.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
