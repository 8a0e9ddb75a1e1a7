/*
 * Copies the route's intent extras into KeepAcountsDetailActivity: "id" goes to id_2, and
 * "showType" and "status" go in as ints.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KeepAcountsDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		//获取服务
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as KeepAcountsDetailActivity
		//开始自动装配参数
		substitute.id_2 = substitute.intent.getStringExtra("id")
		// When an extra is missing, the field keeps its current value. The !! therefore needs
		// showType and status to be non-null at this point.
		substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType!!)
		substitute.status = substitute.intent.getIntExtra("status", substitute.status!!)
	}
}
