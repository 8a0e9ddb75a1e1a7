/*
 * Copies the "projectGroupId" string extra from a PeopleManagerActivity's launching intent into
 * its projectGroupId field; a target of any other type fails the cast.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PeopleManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * When the intent has no such extra, projectGroupId becomes null, replacing its empty-string
     * default.
     */
    override fun inject(target: Any) {
        /** 解析依赖注入  */
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // PeopleManagerActivity
        val substitute: PeopleManagerActivity = target as PeopleManagerActivity
        // Bundle/Serializable/Parcelable/ObjectType
        substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId")
    }
}
