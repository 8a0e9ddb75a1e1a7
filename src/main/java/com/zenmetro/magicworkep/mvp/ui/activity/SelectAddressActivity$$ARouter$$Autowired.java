/*
 * Sets cityName and selectType of a SelectAddressActivity from the launching intent's extras
 * during ARouter injection.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAddressActivity substitute = (SelectAddressActivity)target;
    substitute.cityName = substitute.getIntent().getStringExtra("cityName");
    // Replaces the field's initial "selectAddress" value with the extra, or with null when the
    // extra is absent.
    substitute.selectType = substitute.getIntent().getStringExtra("selectType");
  }
}
