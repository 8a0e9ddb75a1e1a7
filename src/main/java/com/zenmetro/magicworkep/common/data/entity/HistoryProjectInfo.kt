package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * @ClassName: HistoryProjectInfo
 * @Description: 历史项目
 */
data class HistoryProjectInfo(
    var completionTime: String?,
    var id: String?,
    var name: String?,
    var pic: String?
) : Serializable
