/*
 * Copies the "projectGroupId" intent extra into OrderPayAppointActivity's field when ARouter
 * injects the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderPayAppointActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as OrderPayAppointActivity
		// The field becomes null when the intent carries no such extra.
		substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
	}
}
