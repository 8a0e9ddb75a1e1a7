package com.zenmetro.magicworkep.common.data.entity

/**
 * Null counts or a null check record mean absent, not zero.
 */
data class HomeMsgInfo(
    val countA : Int?,//待审核数量
    val countB : Int?,//已审核数量
    val countC : Int?,//提醒数量
    val check : CheckInfo?//考勤记录
)
