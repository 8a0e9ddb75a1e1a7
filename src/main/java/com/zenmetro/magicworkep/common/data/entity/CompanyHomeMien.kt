package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

/**
 * As a data class, equality and copy cover every field including the list; all may be null.
 */
data class CompanyHomeMien(
    val comPanyName: String?,        //竞标公司名
    val companyHistoryProjectDtos: ArrayList<HistoryProjectInfo>?,//历史项目简介
    val filesId: String?,   //头像id
    val filesPath: String?,  //头像路径
    val groupScore: String?,//解析分数
    val industryAge: String?,//从业年限
    val ordersCounta: String?,//历史项目数量
    val projectTags: String?,//项目标签ing
    val punctualityCompletion: String?,//是否准时完成
    val score: String?,//评论解析
    val selfTags: String?,//公司自身标签
    val silbermedaille: String?,//白银
    val authentication: String?,//认证ing
    val goldMedal: String?//黄金
)
