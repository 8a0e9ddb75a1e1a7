/*
 * Copies launch-intent extras into a PaymentCompensateActivity's fields when ARouter injects it,
 * which the activity does first in setupActivityComponent. The worker arrives as a serialized
 * string and is rebuilt into a DismissalWorker by whatever SerializationService ARouter can find.
 * The six plain extras are read directly.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.common.data.entity.DismissalWorker;

@SuppressWarnings ("ALL")
public class PaymentCompensateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. When none is registered, dismissalWorker keeps its
    // previous value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentCompensateActivity substitute = (PaymentCompensateActivity)target;
    if (null != serializationService) {
      substitute.dismissalWorker = (DismissalWorker)serializationService.parseObject(substitute.getIntent().getStringExtra("dismissalWorker"), new TypeWrapper<DismissalWorker>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dismissalWorker' in class 'PaymentCompensateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.workType = substitute.getIntent().getStringExtra("workType");
    substitute.headPic = substitute.getIntent().getStringExtra("headPic");
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
    // The field's current value is the fallback, so a missing extra leaves canEvaluate unchanged.
    substitute.canEvaluate = substitute.getIntent().getBooleanExtra("canEvaluate", substitute.canEvaluate);
  }
}
