/*
 * Nullable Double amounts plus a ptolrId and item list; unlike PayManagerHistory it does not
 * implement Serializable.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class PayManagerInfo(
        val amounta: Double?,
        val amountb: Double?,
        val amountc: Double?,
        val amountd: Double?,
        val amounte: Double?,
        val ptolrId: String?,
        val list: ArrayList<PayManagerListItem>?)
