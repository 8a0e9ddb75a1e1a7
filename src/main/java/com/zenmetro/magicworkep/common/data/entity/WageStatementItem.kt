/*
 * One row holding amount strings plus a name and usersId, all nullable.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WageStatementItem(
        var countWages: String?,
        var dueOutWages: String?,
        var name: String?,
        var tianshanglaiWages: String?,
        var usersId: String?
)
