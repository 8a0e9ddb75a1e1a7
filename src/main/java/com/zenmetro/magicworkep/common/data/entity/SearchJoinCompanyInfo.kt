/*
 * Company search result whose four fields are all nullable but have no defaults, so each must be
 * passed.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SearchJoinCompanyInfo(
        val id :String?,
        val name:String?,
        val path:String?,
        val type:Int?
)
