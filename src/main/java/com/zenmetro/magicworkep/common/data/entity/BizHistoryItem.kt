/*
 * History entry that lazily fills its display date from createTime and caches it in date.
 */
package com.zenmetro.magicworkep.common.data.entity

import com.zenmetro.magicworkep.anko.StringUtil

data class BizHistoryItem (
        val id: String,
        val projectTeamId: Int,
        val createTime: Long,
        val type: Int,
        val description: String,
        var date: String?,
        var showDate: Boolean = false, //显示日期标题，否则显示时间点轴
        val relevanceId: Int
) {
    fun getTime(): String? {
        // A null or blank date is formatted once; later calls return the cached value.
        if (date.isNullOrBlank()) {
            date = StringUtil.formatTime(createTime, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)
        }
        return date
    }}
