/*
 * A detail entry; only type has a default (0), so every other field must be passed, possibly as
 * null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WageStatementWorkerD(
        var type: Int=0,
        var amount: String?,
        var yerDate: Long?,
        var confirmUpDate: Long?,
        var downDate: Long?,
        var status: String?,
        var upDate: Long?,
        var wages: String?
)
