/*
 * Holds a total amount and a Long yerDate with a nullable WageStatementWorkerD list.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WageStatementWorker(
        var amount: String?,
        var mapDtos: ArrayList<WageStatementWorkerD>?,
        var yerDate: Long?
)
