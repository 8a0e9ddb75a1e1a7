package com.zenmetro.magicworkep.anko

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date patterns and date/number text helpers. The patterns are plain vals, so Java reads them
 * through StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_...().
 */
object StringUtil {
    /** Server date-times, e.g. "2019-07-08 08:30:00". */
    val FORMAT_TIME_PATTERN_ALL = "yyyy-MM-dd HH:mm:ss"
    val FORMAT_TIME_PATTERN_yyyyMMddHHmm = "yyyy-MM-dd HH:mm"
    /** The form the date pickers take and give back, e.g. "2019-07-08". */
    val FORMAT_TIME_PATTERN_yyyyMMdd = "yyyy-MM-dd"
    val FORMAT_TIME_PATTERN_yyyyMMdd2 = "yyyy.MM.dd"
    /** Digits only, so the text can be compared as a number, e.g. 20190708. */
    val FORMAT_TIME_PATTERN_yyyyMMdd4 = "yyyyMMdd"
    val FORMAT_TIME_PATTERN_yyyyMM = "yyyy-MM"
    val FORMAT_TIME_PATTERN_HHmm = "HH:mm"
    val FORMAT_TIME_PATTERN_HHmmss = "HH:mm:ss"

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /**
     * Re-formats a date text from one pattern to another, e.g. "2019-07-08 08:30:00" from ALL to
     * HHmm gives "08:30". Text that does not parse comes back as it was; null gives "".
     */
    fun dateTrans(time: String?, from: String, to: String): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            val date = SimpleDateFormat(from, Locale.getDefault()).parse(time) ?: return time
            SimpleDateFormat(to, Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            time
        }
    }

    /** Formats a millisecond time; a null time gives "". */
    fun formatTime(time: Long?, pattern: String = FORMAT_TIME_PATTERN_ALL): String =
            time?.toTimeFormat(pattern) ?: ""

    /** Milliseconds of a "yyyy.MM.dd" date at local midnight; text that does not parse gives 0. */
    fun Date2ms(date: String?): Long = parse(date, FORMAT_TIME_PATTERN_yyyyMMdd2) ?: 0L

    /**
     * Whole days between two "yyyy-MM-dd" dates, as text: "2019-07-08" and "2019-07-10" give "2".
     * A date that is missing or does not parse counts as the other one.
     */
    fun getDaysByTime(start: String?, end: String?): String = getDaysByTime2(start, end).toString()

    /** Whole calendar days between two millisecond times, as text; their times of day are ignored. */
    fun getDaysByTime(time1: Long, time2: Long): String = daysBetween(time1, time2).toString()

    /** Whole days between two "yyyy-MM-dd" dates: "2019-07-08" and "2019-07-10" give 2. */
    fun getDaysByTime2(start: String?, end: String?): Int {
        val s = parse(start, FORMAT_TIME_PATTERN_yyyyMMdd)
        val e = parse(end, FORMAT_TIME_PATTERN_yyyyMMdd)
        if (s == null || e == null) return 0
        return daysBetween(s, e)
    }

    /**
     * Masks a card number but its last four digits, in groups of four:
     * "6222021234567890" gives "**** **** **** 7890". Null gives "".
     */
    fun hideCreditNumber(number: String?): String {
        val digits = number?.replace(" ", "") ?: return ""
        if (digits.length <= 4) return digits
        val masked = "*".repeat(digits.length - 4) + digits.substring(digits.length - 4)
        return masked.chunked(4).joinToString(" ")
    }

    private fun parse(date: String?, pattern: String): Long? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time
        } catch (e: ParseException) {
            null
        }
    }

    /** Counts calendar days, so a daylight-saving hour does not shift the result. */
    private fun daysBetween(a: Long, b: Long): Int {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        val da = Calendar.getInstance().apply { clear(); set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)) }
        val db = Calendar.getInstance().apply { clear(); set(cb.get(Calendar.YEAR), cb.get(Calendar.MONTH), cb.get(Calendar.DAY_OF_MONTH)) }
        return Math.abs(Math.round((db.timeInMillis - da.timeInMillis).toDouble() / DAY_MS)).toInt()
    }
}

/** "13812345678" gives "138****5678"; anything that is not an 11-digit number is returned as is. */
fun String.formatPhoneWithStar(): String =
        if (length == 11 && all { it.isDigit() }) substring(0, 3) + "****" + substring(7) else this

/**
 * Checks a mainland resident ID number: 18 characters with a valid birth date and check
 * character (X for 10), or the older 15 digits with a valid birth date.
 */
fun String.isValidateIDNumber(): Boolean {
    val id = trim().uppercase(Locale.ROOT)
    val birth: String
    when (id.length) {
        18 -> {
            if (!id.substring(0, 17).all { it.isDigit() }) return false
            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            var sum = 0
            for (i in 0 until 17) sum += (id[i] - '0') * weights[i]
            if ("10X98765432"[sum % 11] != id[17]) return false
            birth = id.substring(6, 14)
        }
        15 -> {
            if (!id.all { it.isDigit() }) return false
            birth = "19" + id.substring(6, 12)
        }
        else -> return false
    }
    val format = SimpleDateFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd4, Locale.ROOT)
    format.isLenient = false
    return try {
        val date = format.parse(birth)
        date != null && date.time <= System.currentTimeMillis()
    } catch (e: ParseException) {
        false
    }
}

@JvmName("isValidateIDNumberOf")
fun isValidateIDNumber(id: String?): Boolean = id?.isValidateIDNumber() ?: false

/**
 * Formats a number held as text with a DecimalFormat pattern: "6" with "0.0" gives "6.0". Null or
 * blank counts as 0; text that is not a number is returned as is.
 */
fun String?.formatNumByDF(pattern: String): String {
    val value = if (this.isNullOrBlank()) BigDecimal.ZERO else this.trim().toBigDecimalOrNull() ?: return this
    return DecimalFormat(pattern).format(value)
}

@JvmName("formatNumByDFOf")
fun formatNumByDF(num: String?, pattern: String): String = num.formatNumByDF(pattern)

/**
 * Drops a trailing last from str: "08:00:00" with ":00" gives "08:00". A null str shows as "-".
 */
fun removeLastStr(str: String?, last: String): String {
    if (str == null) return "-"
    return if (last.isNotEmpty() && str.endsWith(last)) str.substring(0, str.length - last.length) else str
}

/**
 * Inserts c after the character at index: "0800".toInsertStr(1, ':') gives "08:00", and
 * "20190708".toInsertStr(3, '-') gives "2019-0708". Text too short for index stays as it was.
 */
fun String.toInsertStr(index: Int, c: Char): String =
        if (index < 0 || index + 1 > length) this else substring(0, index + 1) + c + substring(index + 1)
