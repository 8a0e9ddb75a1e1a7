package com.zenmetro.magicworkep.common.data.entity

/**
 * 所属类别：
 */
data class Tag(
        var id: String?,
        var name: String?)
