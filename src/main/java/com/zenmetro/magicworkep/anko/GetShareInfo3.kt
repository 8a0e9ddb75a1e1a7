/*
 * A callback that accepts a nullable code and message and does nothing with them.
 */
package com.zenmetro.magicworkep.anko

internal object GetShareInfo3 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {}
}
