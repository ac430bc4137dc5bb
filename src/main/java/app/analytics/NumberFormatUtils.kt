/*
 * Formats a number with a fixed count of decimals, no grouping separators and at least one integer
 * digit, either rounding half up or truncating toward zero.
 */
package app.analytics

import java.math.RoundingMode
import java.text.NumberFormat

object NumberFormatUtils {
    private fun formatNumber(
        value: Double,
        useGrouping: Boolean,
        minIntegerDigits: Int,
        decimalPlaces: Int,
        isHalfUp: Boolean,
    ): String {
        // getInstance follows the default locale, so the decimal separator in the output does too.
        val formatter = NumberFormat.getInstance()
        formatter.setGroupingUsed(useGrouping)
        formatter.setRoundingMode(if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN)
        formatter.minimumIntegerDigits = minIntegerDigits
        // Equal minimum and maximum fix the decimal count: 1.239 with 2 gives "1.24" half up and
        // "1.23" with DOWN, while 0.5 gives "0.50".
        formatter.minimumFractionDigits = decimalPlaces
        formatter.maximumFractionDigits = decimalPlaces
        return formatter.format(value)
    }

    fun format(
        value: Float,
        fractionDigits: Int,
        isHalfUp: Boolean,
    ): String = format(value.toDouble(), fractionDigits, isHalfUp)

    fun format(
        value: Double,
        fractionDigits: Int,
        isHalfUp: Boolean,
    ): String = formatNumber(value, false, 1, fractionDigits, isHalfUp)
}
