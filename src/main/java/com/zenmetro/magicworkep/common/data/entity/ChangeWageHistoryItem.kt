/*
 * Holds one wage-change history record as an immutable data class; every field is nullable, so any
 * absent value is held as null.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * As a data class, its equals, hashCode, toString and copy use all eight constructor fields.
 */
data class ChangeWageHistoryItem(val wages: String?,
                                 val wagesB: String?,
                                 val beginDate: String?,
                                 val remark: String?,
                                 val status: String?,
                                 val date: Long?,
                                 val name: String?,
                                 val mobile: String?


)
