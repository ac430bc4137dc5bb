/*
 * Turns numbers into strings rounded half up to two decimals, then strips trailing zeros; the
 * rounding itself is done by NumberFormatUtils.
 */
package app.analytics

import java.math.BigDecimal

object DecimalFormatUtils {
    /**
     * 保留2位小数(double 转 String)
     */
    fun doubleToDecimals2(value: Double): String {
        return removeZero(NumberFormatUtils.format(value, 2, true))
    }

    /**
     * 保留2位小数(float 转 String)
     */
    fun floatToDecimals2(value: Float): String {
        return removeZero(NumberFormatUtils.format(value, 2, true))
    }

    /**
     * 去掉末尾多余的0
     */
    fun removeZero(str: String): String {
        // toPlainString keeps the result out of exponent form: "100.00" strips to 1E+2 but prints
        // as "100", and "2.50" gives "2.5".
        val b = BigDecimal(str)
        return b.stripTrailingZeros().toPlainString()
    }

    fun rmbFloat(price:Float):String {
        val format= NumberFormatUtils.format(price, 2, true)
            return BigDecimal(format).stripTrailingZeros().toPlainString()
    }
}
