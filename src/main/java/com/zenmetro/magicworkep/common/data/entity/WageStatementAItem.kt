/*
 * Pairs a wage total with a name and users id.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WageStatementAItem(
        var countWages: String?,
        var name: String?,
        var usersId: String?)
