/*
 * Immutable value that pairs a group id and a team id with a return status string.
 */
package com.zenmetro.magicworkep.common.data.entity

data class PayResultStatus(val projectGroupId: String, val projectTeamId: String, val returnStatus: String)
