/*
 * Copies launch extras from the intent of an EvaluateWorkerActivity into its annotated fields when
 * the router's inject is called. Each key matches the field's name. It also fetches the router's
 * SerializationService before reading the extras.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateWorkerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any object that is not an EvaluateWorkerActivity.
        val substitute = `object` as EvaluateWorkerActivity
        substitute.userId = substitute.intent.getStringExtra("userId")
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.workType = substitute.intent.getStringExtra("workType")
        substitute.headPic = substitute.intent.getStringExtra("headPic")
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
        substitute.memberId = substitute.intent.getStringExtra("memberId")
        substitute.role = substitute.intent.getStringExtra("role")
        substitute.hadEva = substitute.intent.getStringExtra("hadEva")
        // A missing "type" extra leaves the field at its current value, PRAISE_TYPE_WORKER (0).
        substitute.type = substitute.intent.getIntExtra("type", substitute.type) 
        // getStringExtra returns null for a missing key, so the "1" initializer of subType is
        // replaced by null when no extra is sent.
        substitute.subType = substitute.intent.getStringExtra("subType")
    }
}
