/*
 * Copies the launching intent's extras into InputPayPwdActivity's fields when the activity calls
 * ARouter's inject in setupActivityComponent. The "requestParams" extra is a serialized string
 * that only a registered SerializationService can turn back into a HashMap<String,String>. Without
 * that service, an error is logged and the field keeps its prior value.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class InputPayPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPayPwdActivity substitute = (InputPayPwdActivity)target;
    if (null != serializationService) {
      substitute.requestParams = (HashMap) serializationService.parseObject(substitute.getIntent().getStringExtra("requestParams"), new TypeWrapper<HashMap<String,String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'requestParams' in class 'InputPayPwdActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing "verifyPayPassword" extra keeps the field's current value, which is false unless
    // it was already set.
    substitute.verifyPayPassword = substitute.getIntent().getBooleanExtra("verifyPayPassword", substitute.verifyPayPassword);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
