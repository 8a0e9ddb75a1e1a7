package com.zenmetro.magicworkep.common.data.entity

/**
 * 系统标签数据类
 */
data class SysTagsDto(
    val count: Int = 0,
    val id: String? = null,
    var isSlected: Boolean = false,
    val tags: String? = null
)
