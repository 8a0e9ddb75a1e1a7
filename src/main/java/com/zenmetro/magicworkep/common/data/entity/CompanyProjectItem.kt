/*
 * Holds one project row as a data class; every field is optional, and only status is var, so it
 * can be changed after construction.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CompanyProjectItem(
        val number: String ? = null,
        val name: String? = null,
        val workName: String ? = null,
        val ptId: String ? = null,
        val createTime: Long ? = null,
        var status: Int ? = null
)
