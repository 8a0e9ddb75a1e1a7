/*
 * Copies the "canSelectAll" string extra from the launching Intent into the
 * SelectProjectListActivity's canSelectAll field when ARouter injects the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectProjectListActivity$$ARouter$$Autowired
    implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type, and a missing extra leaves the
    // field null.
    SelectProjectListActivity substitute = (SelectProjectListActivity)target;
    substitute.canSelectAll = substitute.getIntent().getStringExtra("canSelectAll");
  }
}
