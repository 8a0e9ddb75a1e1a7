/*
 * Copies the "projectTeamId" intent extra into TeamsByProjectListActivity when ARouter injects it,
 * using "" when the extra is absent; any other target type fails the cast.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 参与的班组页面参数注入，ARouter 按类名查找此类
 */
public class `TeamsByProjectListActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TeamsByProjectListActivity = target as TeamsByProjectListActivity
        substitute.projectTeamId = substitute.intent.getStringExtra("projectTeamId") ?:""
    }
}
