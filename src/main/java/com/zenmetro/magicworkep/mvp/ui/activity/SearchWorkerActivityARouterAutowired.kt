/*
 * Copies route extras into SearchWorkerActivity on injection: projectGroupId as a string, and
 * showType as an int that keeps the activity's current value when the extra is absent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchWorkerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchWorkerActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
    }
}
