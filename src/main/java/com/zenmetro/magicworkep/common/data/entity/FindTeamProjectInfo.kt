package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * @ClassName: FindTeamProjectInfo
 * @Description: 找exp的传递信息
 */
data class  FindTeamProjectInfo  (
    val date : Long,
    var oc : String
):Serializable
