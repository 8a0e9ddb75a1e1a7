/*
 * Fills the id field of a SeeMovePathActivity from its launching intent when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeeMovePathActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeeMovePathActivity substitute = (SeeMovePathActivity)target;
    // getStringExtra gives null when the intent has no "id" extra, so id is then null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
