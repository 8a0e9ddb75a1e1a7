package com.zenmetro.magicworkep.common.data.entity

/**
 * Every count is nullable, so callers must pick a default when one is absent.
 */
data class HomeManageInfo(
    val pgCount1: Int?,//项目动态(分包),
    val pgCount2: Int?,//任务确认(分包),
    val pgCount3: Int?,//交底(分包),
    val pgCount4: Int?,//班前会(分包),
    val ptCount1: Int?,//日志(分包),
    val ptCount2: Int?,//周总结(分包),
    val ptCount3: Int?,//月总结(分包),
    val ptCount4: Int?,//工作联络单(分包),
    val ptCount5: Int?,//工作汇报(分包),
    val ptCount6: Int?//巡查记录(分包)
)
