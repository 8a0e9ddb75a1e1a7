package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * 待结算项目
 * wtName	配件顾问
 * mobile	联系方式
 * ptaId	项目ID
 * address	地址
 * description	需求说明
 * path	头像
 * date	项目日期
 * period	项目周期
 * imGroupId	聊天群id
 */
data class SubProjectDetail(val wtName: String?=null, val mobile: String?=null, val imGroupId: String?=null,
                            val ptaId : String? = null,val address : String? = null,val description : String? = null,
                            val path : String? = null,val date : String? = null,val period : String? = null)
    : Serializable
