/*
 * A wage statement record: begin and end dates as strings, a number, names, and a nullable list of
 * WageStatementAItem entries.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WageStatementAppoint(
        var beginDate: String?,
        var endDate: String?,
        var number: String?,
        var pName: String?,
        var pgName: String?,
        var projectName: String?,
        var unpaidSalaryStatementsMapDtos: ArrayList<WageStatementAItem>?
)
