/*
 * Copies six string extras from the launching Intent into the matching fields of a
 * ProbationUnqualifiedActivity: userId, pgmsId, projectGroupId, name, workType and headPic. The
 * activity triggers this through ARouter's inject at the start of setupActivityComponent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProbationUnqualifiedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed an object that is not this activity
    // type.
    ProbationUnqualifiedActivity substitute = (ProbationUnqualifiedActivity)target;
    // getStringExtra returns null for an extra the caller did not put, so any of these fields can
    // be null after injection.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.pgmsId = substitute.getIntent().getStringExtra("pgmsId");
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.workType = substitute.getIntent().getStringExtra("workType");
    substitute.headPic = substitute.getIntent().getStringExtra("headPic");
  }
}
