@file:JvmName("DoubleKt")

package com.zenmetro.magicworkep.anko

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Double值，以什么格式格式化（参考小数）
 * @param pattern String
 * @return String
 */
fun Double.toFormatWith(pattern: String = "0.0"): String {
    // Rounds HALF_EVEN by default: 0.25 with "0.0" gives "0.2".
    val df = DecimalFormat(pattern)
    return df.format(this)
}

/**
 * Double 值，格式化为两位小数
 * @receiver Double
 * @return String
 */
fun Double.toFormatWith() = this.toFormatWith("0.00")

/**
 * Double 值，近似成两位小数
 * @receiver Double
 * @return Double
 */
fun Double.toFormatWith2(): Double = this.toFormatWith("0.00").toDouble()

/**
 * 最多保留两位小数（舍入规则为 HALF_DOWN）
 * @receiver Double
 * @return String
 */
fun Double.formatWithDF(): String {
    // Trailing zeros drop: 2.0 gives "2"; HALF_DOWN makes 1.125 give "1.12".
    val df = DecimalFormat("##.##")
    //设置舍入规则
    df.roundingMode = RoundingMode.HALF_DOWN
    return df.format(this)
}

@JvmName("toFormatWithOf")
fun toFormatWith(value: Double) = value.toFormatWith()

@JvmName("formatWithDFOf")
fun formatWithDF(value: Double) = value.formatWithDF()
