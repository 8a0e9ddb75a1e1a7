package com.zenmetro.magicworkep.common.data.entity

/**
 * 获取作品展示的数据体
 */
data class GetCompanyHistoryProjectLists(
    val pageImgId: String,
    val pagePath: String,
)
