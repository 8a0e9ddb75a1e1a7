/*
 * Selectable entry holding an optional lName and bankCode, both null by default.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SubBranchInfo(var selected: Boolean = false,val lName : String? = null,val bankCode :String? = null)
