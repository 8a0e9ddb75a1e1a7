/*
 * When ARouter injects into a ChangePayPwdInput2Activity, this sets its pwd field from the
 * launching intent's "pwd" string extra. Any other target type fails the cast.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePayPwdInput2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePayPwdInput2Activity substitute = (ChangePayPwdInput2Activity)target;
    // If the extra is absent, getStringExtra returns null and pwd becomes null.
    substitute.pwd = substitute.getIntent().getStringExtra("pwd");
  }
}
