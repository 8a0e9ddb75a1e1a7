package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Description : 工单邀请 的类
 */
class OrderInviteInfo(
        var workName: String? = null,
        var peopleCount: String? = null,
        var peopleCounta: String? = null,
        var dayWages: String? = null,
        var pgName:String?=null,
        var projectName:String?=null,
        var type:Int?=null,
        //项目组id
        var pgId:String?=null,
        //项目组工单id
        var pgjId:String?=null
) : Serializable
