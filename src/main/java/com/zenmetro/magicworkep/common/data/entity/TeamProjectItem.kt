package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * 团队项目
 */
data class TeamProjectItem(
        val orderCode: String? = null, //项目编号
        val imGroupId: String? = null,
        val comId: String? = null,
        val date: String? = null,
        val mobile: String? = null,
        val address: String? = null,
        val desc: String? = null,
        val pics: String? = null,
        val createTime: Long? = null,
        val comName: String? = null,
        val workDate: String? = null,
        val role: String? = null,
        val files: String? = null,
        val invoice: String? = null,
        val count1: String? = null,
        val count2: String? = null,
        val count3: String? = null,
        val ptsStatus: String? = null,
        val id: String? = null,
        val name: String? = null,
        val wtNames: String? = null,
        val count: String? = null,
        var status: String? = null,
        val ptaId: String? = null
) : Serializable
