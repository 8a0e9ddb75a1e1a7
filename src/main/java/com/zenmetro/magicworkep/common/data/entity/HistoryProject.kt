/*
 * Immutable value type holding a historyProjectCount plus timeRate and tagName strings.
 */
package com.zenmetro.magicworkep.common.data.entity

data class HistoryProject(
    val historyProjectCount: Int,
    val timeRate : String,
    val tagName : String
)
