/*
 * Holds const keys for Android 13 picture and video request times and flags, plus a mutable
 * restorePath starting empty.
 */
package app.config.key

object StorageKeys {
    const val android13PicTimeKey = "key_android_13_data_req_time_pic"
    const val android13VideoTimeKey = "key_android_13_data_req_time_video"
    const val android13NotRemindKey = "key_android_13_data_req_is_not_remind"
    const val android13GuideShowedKey = "key_android_13_data_guide_showed"

    //恢复目录
    var restorePath: String = ""
}
