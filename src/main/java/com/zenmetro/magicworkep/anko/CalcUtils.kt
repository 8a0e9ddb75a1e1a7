package com.zenmetro.magicworkep.anko

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money arithmetic through BigDecimal, so 0.1 + 0.2 gives 0.3. A null operand counts as 0.
 */
object CalcUtils {

    fun add(a: Double?, b: Double?): Double = big(a).add(big(b)).toDouble()

    fun sub(a: Double?, b: Double?): Double = big(a).subtract(big(b)).toDouble()

    fun multiply(a: Double?, b: Double?): Double = big(a).multiply(big(b)).toDouble()

    /** a × b rounded to scale decimals: 0.5 × 300 with 2 and HALF_UP gives 150.0. */
    fun multiply(a: Double?, b: Double?, scale: Int, mode: RoundingMode): Double =
            big(a).multiply(big(b)).setScale(scale, mode).toDouble()

    /** a ÷ b rounded to scale decimals: 4 ÷ 8 with 1 and HALF_UP gives 0.5. Null when b is 0. */
    fun divide(a: Double?, b: Double?, scale: Int, mode: RoundingMode): Double? {
        val divisor = big(b)
        if (divisor.signum() == 0) return null
        return big(a).divide(divisor, scale, mode).toDouble()
    }

    // BigDecimal.valueOf uses the shortest decimal text of the double, so 0.1 stays 0.1.
    private fun big(value: Double?): BigDecimal = if (value == null) BigDecimal.ZERO else BigDecimal.valueOf(value)
}
