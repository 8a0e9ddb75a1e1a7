/*
 * Fills the ShowHistoryProjectActivity's historyProjectInfo field from the "historyProjectInfo"
 * string extra. ARouter's SerializationService parses that string into a HistoryProjectInfo. The
 * anonymous TypeWrapper subclass supplies the full target type to parseObject.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo;

public class ShowHistoryProjectActivity$$ARouter$$Autowired
    implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowHistoryProjectActivity substitute = (ShowHistoryProjectActivity)target;
    // If no SerializationService is registered, the field is left unchanged and only an error is
    // logged.
    if (null != serializationService) {
      substitute.historyProjectInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("historyProjectInfo"), new TypeWrapper<HistoryProjectInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'historyProjectInfo' in class 'ShowHistoryProjectActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
