/*
 * Pairs amount strings with a nullable list of WageStatementItem rows.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WageStatementInfo(
        var dueOut: String?,
        var projectGrouopPayrollMapDtos: ArrayList<WageStatementItem>?,
        var tianshanglai: String?,
        var wages: String?)
