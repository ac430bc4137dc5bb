/*
 * Mutable membership plan holding list, effective, new-user, old-user and first-order prices, plus
 * highlight and user-selection flags. getEachDayPrice turns the effective price into a per-day
 * figure based on packageType.
 */
package app.member.model

import java.math.BigDecimal
import java.math.RoundingMode

class MemberPackage {
    var id: Int = 0
    var name: String = ""
    var remark: String? = null
    var packageType: Int = 0 // 0月 1季 2年 4长期
    var originalPrice: Double = 0.0 // 原价
    var price: Double = 0.0 // 生效价格

    var discount: Double = 0.0 // 折扣
    var isCheapest: Boolean = false
    var isValid: Boolean = true // true 有效, false 无效
    var oldUserPrice: Double = 0.0 // 老用户专属价
    var newUserPrice: Double = 0.0 // 新用户专属价
    var firstPrice: Double = 0.0 // 首订价格

    var defaultSelected: Int = 0 // 1 默认高亮 0 否

    var countdown: Int? = null // 首订倒计时
    var isSelected: Boolean = false // 是否高亮
    var isSelectedByUser:Boolean = false // 是否被用户选择

    companion object {
        const val PACKAGE_TYPE_MOON = 0 // 一个月/30天
        const val PACKAGE_TYPE_SEASON = 1 // 三个月/90天
        const val PACKAGE_TYPE_YEAR = 2 // 年/365天
        const val PACKAGE_TYPE_LONG = 4 // 长期

        const val MEMPACDKAGE_UNIONID: String = "unionid"
        const val MEMPACKAGE_NCOID: String = "ncoid"
        const val MEMPACKAGE_COID: String = "coid"
        const val MEMPACKAGE_OPENID: String = "openid"
        const val MEMPACKAGE_TOKEN: String = "accessToken"
    }

    /**
     * Only the value 1 counts as default-selected; any other number reads as false.
     */
    fun isDefaultSelected(): Boolean {
        return defaultSelected == 1
    }

    /**
     * Days per type are 30, 90 and 365; unknown types fall back to 30, and long-term plans skip
     * the division. Any exception yields null.
     */
    fun getEachDayPrice(): BigDecimal? {
        try {
            val duration: BigDecimal
            when (packageType) {
                PACKAGE_TYPE_MOON -> { // 月
                    duration = BigDecimal(30)
                }
                PACKAGE_TYPE_SEASON -> { // 季
                    duration = BigDecimal(90)
                }
                PACKAGE_TYPE_YEAR -> { // 年
                    duration = BigDecimal(365)
                }
                PACKAGE_TYPE_LONG -> { // 长期
                    // This is a fixed result that does not depend on price.
                    return BigDecimal(0.01)
                }
                else -> {
                    duration = BigDecimal(30)
                }
            }

            // valueOf uses the double's string form; for example, price 68.0 over 365 days gives
            // 0.1863..., which HALF_UP rounds to 0.19.
            return BigDecimal.valueOf(this.price).divide(duration, 2, RoundingMode.HALF_UP)
        } catch (e: Exception) {
        }
        return null
    }
}
