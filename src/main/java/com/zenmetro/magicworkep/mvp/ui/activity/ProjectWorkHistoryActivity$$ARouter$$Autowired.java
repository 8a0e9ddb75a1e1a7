/*
 * Copies the "selectTime" and "projectId" string extras from the launching Intent into the
 * ProjectWorkHistoryActivity passed to inject, and fetches ARouter's SerializationService into a
 * field first. A missing extra leaves the matching field null, because getStringExtra returns
 * null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectWorkHistoryActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {

    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectWorkHistoryActivity substitute = (ProjectWorkHistoryActivity) target;
    substitute.selectTime = substitute.getIntent().getStringExtra("selectTime");
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
