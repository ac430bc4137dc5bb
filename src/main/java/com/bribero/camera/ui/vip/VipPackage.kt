/*
 * Parcelable description of one VIP purchase option, with constants for the plan types and a
 * mapping from type to display name.
 */
package com.bribero.camera.ui.vip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPackage(
    val id: Int,
    val name: String,
    val packageType: Int,
    val originalPrice: Float,
    val currentPrice: Float,
    val dayPrice: Float,
    val mostSelect: Boolean = false,
    var countdown:Int?,
    val remark: String? = null,
) : Parcelable {

    companion object {
        const val TYPE_MONTH_1 = 0 //1个月
        const val TYPE_MONTH_3 = 1 //3个月
        const val TYPE_YEAR = 2 //1年
        const val TYPE_LIFETIME = 4 //终身
        const val TYPE_NEW_USER = 20 //新用户

        /**
         * Any type without a named branch, TYPE_NEW_USER included, maps to an empty string.
         */
        fun packageTypeToName(packageType: Int) = when (packageType) {
            TYPE_MONTH_1 -> "1个月VIP"
            TYPE_MONTH_3 -> "3个月VIP"
            TYPE_YEAR -> "一年VIP"
            TYPE_LIFETIME -> "终身VIP"
            else -> ""
        }
    }
}
