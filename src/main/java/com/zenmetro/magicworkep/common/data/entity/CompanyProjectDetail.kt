package com.zenmetro.magicworkep.common.data.entity

/**
 * 项目详情
 */
data class CompanyProjectDetail(
        val goodWorders: List<GoodWorder> ?= null,
        val orderPic: String,
        val projectName: String,
        val score: Int,
        val tagContent: String,
        val totalWorkDays: String,
        val workerNum: String
)
