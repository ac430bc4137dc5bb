/*
 * Parcelable record for an emoji resource whose fields are all nullable, with Parcelize generating
 * the parcel code; only themeList is mutable.
 */
package com.bribero.camera.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmojiResData(
    val id:Int?,
    val code:String?,
    val title:String?,
    val image: String?,
    val imageList: Array<String>?,
    val sort: Int?,
    val status: Int?,
    val createTime: String?,
    val updateTime: String?,
    var themeList: MutableList<String>?=null,
) : Parcelable {

    /**
     * Zero reports no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0
}
