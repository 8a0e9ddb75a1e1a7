/*
 * Bundles a company's project history, comment tags, review list and count, each nullable.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class CompanyDetailInfo(
        val items: ArrayList<HistoryProjectInfo>?,
        val commentTage: ArrayList<String>?,
        val companyoCommentListDtos: ArrayList<PraiseItem>?,
        val count: String?
) {

    /**
     * Each field is a null-initialised val and the constructor takes no arguments, so ordinary
     * Kotlin code cannot set values.
     */
    class PraiseItem{
        val companyName: String? = null
        val createTime: Long? = null
        val path: String? = null // 头像
        val score: Int? = null // 分数
        val status: String? = null // 公司是否认证
        val tags: String? = null // Tag，号分割
    }
}
