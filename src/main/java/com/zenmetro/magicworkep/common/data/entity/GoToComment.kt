package com.zenmetro.magicworkep.common.data.entity

/**
 * @ClassName: GoToComment
 * @Description: 去评论的实体类
 */
class GoToComment(
    val usersId: String,
    val name: String,
    val workName: String,
    val path: String,
    val memberId: String,
    val role: String
)
