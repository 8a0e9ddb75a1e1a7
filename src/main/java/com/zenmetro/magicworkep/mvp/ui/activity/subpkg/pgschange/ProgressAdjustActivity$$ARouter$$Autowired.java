/*
 * Copies the string extras "projectTeamId" and "currentSche" from the launching Intent into a
 * ProgressAdjustActivity when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProgressAdjustActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProgressAdjustActivity substitute = (ProgressAdjustActivity) target;
        // A missing extra makes getStringExtra return null, which is stored over the field's
        // empty-string default.
        substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId");
        substitute.currentSche = substitute.getIntent().getStringExtra("currentSche");
    }
}
