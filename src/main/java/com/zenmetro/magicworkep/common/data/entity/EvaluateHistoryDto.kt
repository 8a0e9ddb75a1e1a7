/*
 * Holds one evaluation history record with a score, tag names, time limit bounds and worker
 * details.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class EvaluateHistoryDto(
        val createTime: Long? = null,
        val id: String? = null,
        val isComment: Int? = null,
        val pic: String? = null,
        val relationId: Int? = null,
        val role: String? = null,
        val score:Int? = null,
        val tagNameList: List<String>? = null,
        val timeLimitBegin: Long? = null,
        val timeLimitEnd: Long? = null,
        val userId: String? = null,
        val workTypeName: String? = null,
        val workmenName: String? = null
)
