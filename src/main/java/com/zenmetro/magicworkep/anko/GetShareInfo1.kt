/*
 * A callback that takes no arguments and does nothing when it is called.
 */
package com.zenmetro.magicworkep.anko

internal object GetShareInfo1 : () -> Unit {
    override fun invoke() {}
}
