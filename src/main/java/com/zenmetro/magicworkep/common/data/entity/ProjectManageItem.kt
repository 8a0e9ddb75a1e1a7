/*
 * Holds one project entry as nullable fields that default to null; Serializable lets it go through
 * Java object serialization.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Counts and amounts stay as String; only ptsId is Int, and the var fields can change after
 * construction.
 */
data class ProjectManageItem(
        val schedule: String? = null,
        val amount: String? = null,
        val date: String? = null,
        val id: String? = null,
        val pName: String? = null, //项目名称
        val name: String? = null,
        val ptName: String? = null,
        val wtNames: String? = null,
        val count: String? = null,
        var status: String? = null,
        var ptId: String? = null,//项目id
        var isE: String? = null,
        var imGroupId: String? = null,//groupID
        var tMoney: String? = null,//结算金额
        val ptsId: Int? = null
) : Serializable
