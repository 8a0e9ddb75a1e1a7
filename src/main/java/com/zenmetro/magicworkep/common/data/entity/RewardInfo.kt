/*
 * Reward figures, rules and counts, all nullable and defaulting to null; only type can be
 * reassigned after construction.
 */
package com.zenmetro.magicworkep.common.data.entity

data class RewardInfo(
        val dayNumber: Int? = null,
        val moneyRule: String? = null,
        val numberRule: String? = null,
        val rewardAmount: Double? = null,
        val totalRewardAmount: Double? = null,
        var type:Int? = null,
        val withdrawalAmount: Double? = null
)
