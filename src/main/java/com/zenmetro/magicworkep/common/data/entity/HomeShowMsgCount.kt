package com.zenmetro.magicworkep.common.data.entity

/**
 * These four counts are non-null Ints, unlike the other home count classes.
 */
data class HomeShowMsgCount(
    val applyTeamNum: Int,//待审核施工队
    val groupNum: Int,//项目组
    val waitAuthNum: Int,//待审核项目
    val myProjectTeamNum: Int,//我的施工队
)
