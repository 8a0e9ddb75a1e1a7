/*
 * Fills OrderProjectEditActivity.projectInfo from the "projectInfo" string extra, parsing it into
 * a ProjectList with ARouter's SerializationService, which is looked up on every inject call. When
 * no such service is registered, the field keeps its current value and an error is logged.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.ProjectList

class `OrderProjectEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderProjectEditActivity
        // TypeWrapper passes the full ProjectList type to the parser.
        substitute.projectInfo =
            if (null == serializationService) substitute.projectInfo
            else serializationService!!.parseObject(substitute.intent.getStringExtra("projectInfo"), object : TypeWrapper<ProjectList>() {}.type)
        if (null == serializationService) {
            Log.e("ARouter::", "You want automatic inject the field 'projectInfo' in class 'OrderProjectEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
