/*
 * Runs when ARouter injects a DismissalWorkerActivity. It copies six string extras from the
 * launching Intent into the activity's fields of the same names: id, userId, projectGroupId, name,
 * workType and headPic.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DismissalWorkerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target arrives untyped, so passing any other object fails here with ClassCastException.
    DismissalWorkerActivity substitute = (DismissalWorkerActivity)target;
    // getStringExtra gives null for any key the caller did not put, so each of these fields may
    // end up null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.workType = substitute.getIntent().getStringExtra("workType");
    substitute.headPic = substitute.getIntent().getStringExtra("headPic");
  }
}
