/*
 * Copies intent extras into the user info activity's fields when ARouter injects it. Each key
 * matches its field name. The target is cast to the activity type, so any other object fails with
 * a ClassCastException. The serialization service is fetched from ARouter at the start of every
 * inject call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    // Unlike the string fields below, the boolean keeps its current field value as the default
    // when the extra is missing. Each string becomes null if its key is absent from the intent.
    substitute.canDismissal = substitute.getIntent().getBooleanExtra("canDismissal", substitute.canDismissal);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.joinOrTeam = substitute.getIntent().getStringExtra("joinOrTeam");
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
    substitute.projectMyTeamId = substitute.getIntent().getStringExtra("projectMyTeamId");
    substitute.remark = substitute.getIntent().getStringExtra("remark");
  }
}
