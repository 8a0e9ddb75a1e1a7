package com.zenmetro.magicworkep.common.data.entity

/**
 * 团队工人
 */
data class TeamWorkerInfo(
        val status: Int? = null,
        val pic: String? = null,
        val mobile: String? = null,
        val name: String? = null,
        val score : Int? = null,
        val wtList: String? = null,
        val imId: String? = null,
        val usersId: String? = null,
        var isChecked: Boolean = false,
        var seeMore: Boolean = false,
        var hadInvite: Boolean = false,
        val id: String? = null)
