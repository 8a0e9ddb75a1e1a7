package com.zenmetro.magicworkep.common.data.entity

/// 用户信息
data class MineUserInfo(
    val avatar: String? = null,
    val nickName: String? = null,
    val phone: String? = null,
    val name: String? = null,
    val idCard: String? = null
)
