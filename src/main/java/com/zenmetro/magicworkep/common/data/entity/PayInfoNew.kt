/*
 * Serializable payment entry whose rate, selected and enable stay mutable; selected starts false,
 * enable true.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class PayInfoNew(
        val type: Int?,
        val name: String?,
        var rate: String?,
        val tax: String?,
        val amount: Double?,
        val openId: String?,
        var selected: Boolean = false,
        var enable: Boolean = true,
        val pic: String?
): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var taxPrice: String? = null
}
