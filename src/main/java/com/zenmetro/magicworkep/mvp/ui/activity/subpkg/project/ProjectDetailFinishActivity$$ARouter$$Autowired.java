/*
 * Copies the "projectTeamId" string extra from the target activity's launching intent into its
 * projectTeamId field when ARouter injects it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDetailFinishActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes the target is a ProjectDetailFinishActivity; any other object fails
        // with ClassCastException.
        ProjectDetailFinishActivity substitute = (ProjectDetailFinishActivity) target;
        substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId");
    }
}
