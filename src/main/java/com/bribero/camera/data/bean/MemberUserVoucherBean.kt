/*
 * Parcelable voucher record whose fields all default to zero or empty strings, so it can be built
 * with no arguments; only retainType is mutable.
 */
package com.bribero.camera.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberUserVoucherBean(
    var retainType: Int = 0,
    val guideCopywriting: String = "",
    val voucherId:Long = 0L,
    val voucherType:Int = 0,
    val sourceType:Int = 0,
    val voucherDiscount:Int = 0,
    val availablePackage:String = "",  //适用套餐 ,可用,分隔
    val voucherStartTime:String = "",
    val voucherEndTime:String = "",
    val serverTime:String = "",    //服务器时间
    ):Parcelable {

    /**
     * Zero reports no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0
}
