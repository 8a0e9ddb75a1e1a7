/*
 * Fills OrderDetailActivity's route fields from the "projectGroupId" and "status" intent extras.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// Any target that is not an OrderDetailActivity makes this cast throw ClassCastException.
		val substitute = target as OrderDetailActivity
		// getStringExtra gives null when an extra is missing.
		substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
		substitute.status = substitute.intent.getStringExtra("status")
	}
}
