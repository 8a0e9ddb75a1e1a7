/*
 * Fills the activity's orderCancel field from the launching intent by parsing the string extra
 * named orderCancel into an OrderCancel through the routing library's SerializationService. If no
 * such service is registered, only an error is logged and the field keeps its previous value.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.common.data.entity.OrderCancel;

public class OrderCancelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and is not cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCancelDetailActivity substitute = (OrderCancelDetailActivity)target;
    if (null != serializationService) {
      substitute.orderCancel = serializationService.parseObject(substitute.getIntent().getStringExtra("orderCancel"), new TypeWrapper<OrderCancel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'orderCancel' in class 'OrderCancelDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
