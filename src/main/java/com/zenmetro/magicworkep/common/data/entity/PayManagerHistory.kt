/*
 * Serializable payment summary whose amounts, service charge, offline money and company names all
 * arrive as nullable strings, plus a nullable item list.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable
import java.util.ArrayList

data class PayManagerHistory(
        val amountd: String?,
        val amounte: String?,
        val amountf: String?,
        val amountg: String?,
        val totalServiceCharge: String?,
        val outLineMoney: String?,
        val comNameA: String?,
        val comNameB: String?,
        val list: ArrayList<PayManagerListItem>?) : Serializable
