/*
 * Copies the "username" extra from the launching intent into InputPwdActivity when ARouter's
 * inject runs in setupActivityComponent; a missing extra leaves username null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPwdActivity substitute = (InputPwdActivity)target;
    substitute.username = substitute.getIntent().getStringExtra("username");
  }
}
