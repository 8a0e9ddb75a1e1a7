/*
 * Copies the "name" and "card" string extras from a SubBranchActivity's launching intent into its
 * matching fields.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SubBranchActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a SubBranchActivity makes this cast throw.
        val substitute = target as SubBranchActivity
        // When an extra is absent, getStringExtra leaves its field null.
        substitute.name = substitute.getIntent().getStringExtra("name")
        substitute.card = substitute.getIntent().getStringExtra("card")
    }
}
