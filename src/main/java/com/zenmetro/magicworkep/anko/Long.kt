@file:JvmName("LongKt")

package com.zenmetro.magicworkep.anko

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a millisecond time in the device's time zone, "yyyy.MM.dd" unless a pattern is given,
 * e.g. 1562545800000 with "yyyy-MM-dd HH:mm" gives "2019-07-08 08:30" at UTC+8.
 */
fun Long.toTimeFormat(pattern: String = StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/** The same as time.toTimeFormat(pattern), for callers that pass the time as an argument. */
@JvmName("toTimeFormatOf")
fun toTimeFormat(time: Long, pattern: String): String = time.toTimeFormat(pattern)

/**
 * A span of milliseconds in days, a started day counting as a whole one: 1 ms to 24 h give 1, and
 * 0 or a negative span of less than a day gives 0.
 */
fun Long.toDays(): Long = Math.ceil(this / (24 * 60 * 60 * 1000.0)).toLong()

/** A span of milliseconds in hours with at most two decimals: 34200000 gives "9.5". */
fun Long.transToHours(): String = (this / (60 * 60 * 1000.0)).formatWithDF()
