/*
 * Copies the "id" extra of the activity's intent into its id_2 field when ARouter injects the
 * activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProgressAdjustCheckActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Only a ProgressAdjustCheckActivity may be passed; any other target fails this cast.
        ProgressAdjustCheckActivity substitute = (ProgressAdjustCheckActivity) target;
        // The field id_2 is filled from the "id" extra, as @Autowired(name = "id") names it.
        substitute.id_2 = substitute.getIntent().getStringExtra("id");
    }
}
