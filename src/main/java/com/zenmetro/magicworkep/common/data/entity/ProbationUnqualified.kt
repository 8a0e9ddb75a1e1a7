/*
 * Mutable record of a name, wages defaulting to 0.0, and two nullable Long values.
 */
package com.zenmetro.magicworkep.common.data.entity

class ProbationUnqualified {
    var wages: Double = 0.toDouble()
    var name: String? = null
    var upDate: Long? = null
    var downDate: Long? = null
}
