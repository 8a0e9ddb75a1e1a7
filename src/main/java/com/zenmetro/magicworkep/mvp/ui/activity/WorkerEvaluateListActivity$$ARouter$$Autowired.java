/*
 * Fills the activity's id field from the string extra "id" of the intent that started it. If that
 * extra is absent, getStringExtra returns null and id becomes null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkerEvaluateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target of another type.
    WorkerEvaluateListActivity substitute = (WorkerEvaluateListActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
