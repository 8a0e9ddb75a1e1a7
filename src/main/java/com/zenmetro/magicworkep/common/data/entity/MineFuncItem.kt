/*
 * One list entry with a display name, an integer icon and a type code.
 */
package com.zenmetro.magicworkep.common.data.entity

data class MineFuncItem(val name: String, val icon: Int, val type: Int) {

    /**
     * Values 0 to 5 for type; the constructor does not check them.
     */
    companion object {
        val TYPE_WALLET = 0
        val TYPE_ACCOUNT_PAY = 1
        val TYPE_BANK = 2
        val TYPE_TEAM = 3
        val TYPE_MANAGERS = 4
        val TYPE_COMPANY = 5
    }
}
