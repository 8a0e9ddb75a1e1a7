package com.zenmetro.magicworkep.common.data.entity

/**
 * 获取到的好评列表
 */
data class GoodWorder(
    val headImg: String? = null,
    val score: Int? = null,
    val userName: String? = null,
)
