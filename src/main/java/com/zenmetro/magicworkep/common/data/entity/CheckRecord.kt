package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 *
 * @param title String
 * @param pic String
 * @param createTime Long 日期
 * @param status Int // 0：未办理 1： 已办理 2：已拒绝
 * @param isMe Int // 0：别人申请 1：我申请的
 * @param id Int
 * @constructor
 */
data class CheckRecord(
        val title: String,
        val pic: String,
        val createTime: Long,
        val status: Int,
        val isMe: Int,
        val id: Int
): Serializable {

    /**
     * Only the value 1 counts as my own request; 0 or any other value means someone else's.
     */
    fun isMineMsg(): Boolean{
        return isMe == 1
    }
}
