/*
 * Groups the pending and paid amount strings with their itemized cost entries.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class CostDetailItem(
        val waitPAmount: String?,//待支付金额
        val pAmount: String?,//已支付金额
        val list: ArrayList<CostDetailInItem>?
)
