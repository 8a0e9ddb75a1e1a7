/*
 * Groups amounts with reward records; every field defaults to null, so any may be absent.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AwardData(
    val confineAmount: Double? = null,
    val rewardAmount: Double? = null,
    val totalRewardAmount: Double? = null,
    val usersRewardRecordsList: ArrayList<UsersRewardRecords>? = null
)
