package com.zenmetro.magicworkep.common.data.entity

/**
 * 提现
 */
class WithdrawItem {
}
