/*
 * Fills FindTeamActivity.project from the intent by parsing the "project" string extra into a
 * ProjectInfo through ARouter's SerializationService; when no such service is registered it logs
 * an error and leaves the field unchanged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo

/**
 * Injects the "project" extra into [FindTeamActivity]; ARouter finds this class by its name.
 */
class `FindTeamActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService ? = null

    override fun inject(target: Any?) {
        // The service is looked up on every call and may be null if the app registers none.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FindTeamActivity

        if (null != serializationService) {
            // The anonymous TypeWrapper carries the generic ProjectInfo type to parseObject.
            substitute.project =  serializationService!!.parseObject(substitute.intent.getStringExtra("project"), object : TypeWrapper<ProjectInfo>() {

            }.type)
        } else {
            // Without the service the field keeps its current value, null unless set elsewhere.
            Log.e("ARouter::", "You want automatic inject the field 'project' in class 'FindTeamActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }

}
