/*
 * Groups four nullable parts: a comment, a picture string, a past project and company info.
 */
package com.zenmetro.magicworkep.common.data.entity

data class TeamCompanyDetail(val selfComment: SelfComment?,  //评论内容
                             val companyPicStr: String?,//公司图片集合
                             val historyProject: HistoryProject?,//历史项目
                             val companyInfo: TeamCompanyInfo?)
