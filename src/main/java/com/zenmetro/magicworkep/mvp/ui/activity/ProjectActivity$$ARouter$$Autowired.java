/*
 * Copies projectId, cityName, latitude, longitude and type from the launching Intent into a
 * ProjectActivity. Numeric extras fall back to the field's current value when they are absent, so
 * type keeps its initializer of 2 and the coordinates stay 0.0.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectActivity substitute = (ProjectActivity)target;
    // String extras come back null when the caller omitted them.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    substitute.cityName = substitute.getIntent().getStringExtra("cityName");
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
  }
}
