/*
 * Holds one clock-in history result as a single value: summary totals, one page of entries in
 * pageData, and paging fields such as pageNo, pageSize and totalPages.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values. Counts, amounts and flag-like fields such as first, last and empty are kept as strings,
 * so callers must parse them and handle null or non-numeric text.
 */
data class WorkerClockinHistoryInfo(  val countClockDays: String? = null,
                                      val countSalary: String? = null,
                                      val totalOvertimeSalary: String? = null,
                                      val pageData: WorkerClockinHistory?=null,
                                      val dataTotal: String? = null,
                                      val pageNo: String? = null,
                                      val pageSize: String? = null,
                                      val totalPages: String? = null,
                                      val currentTotal: String? = null,
                                      val first: String? = null,
                                      val last: String? = null,
                                      val previous: String? = null,
                                      val next: String? = null,
                                      val empty: String? = null,
                                      val normalWorkStandard: String? = null)
