package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name and uses it to fill the activity's fields from the intent extras.
class `PayDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target1: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = target1 as PayDetailActivity
        // The "id" extra goes into id_2. A missing extra sets null, replacing the empty-string
        // default.
        target.id_2 = target.getIntent().getStringExtra("id")

        target.type = target.getIntent().getStringExtra("type")

        // The field's current value is the default, so it must already be non-null.
        target.showType = target.getIntent().getIntExtra("showType", target.showType!!)

    }
}
