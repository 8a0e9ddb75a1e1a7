package com.zenmetro.magicworkep.common.data.entity

/**
 *
 * @param id Int
 * @param usersId Int
 * @param pgId String?
 * @param ptId String?
 * @param parentType Int   // 100: 全局，200：项目
 * @param type Int  // 100：团队，200: 岗位
 * @param title String
 * @param content String
 * @param createTime Long
 * @param primaryId String?
 * @param isRead Int // 0: 未读，1：已读
 * @constructor
 */
data class CheckItem(
        val id: Int,
        val usersId: Int,
        val pgId: String?,
        val ptId: String?,
        val parentType: Int,
        val type: Int,
        val title: String,
        val content: String,
        val createTime: Long,
        val primaryId: String?,
        val isRead: Int
)
