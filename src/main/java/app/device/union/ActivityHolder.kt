/*
 * Getters read a private SharedPreferences file and turn a missing or null value into "". save
 * collects only non-empty values in one editor, so an answer lacking a field never wipes what was
 * kept.
 */
package app.device.union

import android.content.Context

/**
 * The ids the server gave this device (from device/uid): the union id, the app's device id and the
 * user's first link time. Kept in their own preferences file; "" until the server has answered.
 */
object ActivityHolder {
    private const val PREFS = "device_union"
    private const val KEY_UNION_ID = "union_id"
    private const val KEY_APP_DEVICE_ID = "app_device_id"
    private const val KEY_FIRST_LINK_TIME = "first_link_time"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getUnion_id(context: Context): String = prefs(context).getString(KEY_UNION_ID, "") ?: ""

    @JvmStatic
    fun getAppDeviceId(context: Context): String = prefs(context).getString(KEY_APP_DEVICE_ID, "") ?: ""

    @JvmStatic
    fun getUserFirstLinkTime(context: Context): String = prefs(context).getString(KEY_FIRST_LINK_TIME, "") ?: ""

    /** Keeps the ids of the server's answer; an empty one leaves the kept value as it is. */
    @JvmStatic
    fun save(context: Context, unionId: String?, appDeviceId: String?, firstLinkTime: String?) {
        // For example, save(context, "", "d1", null) changes only the app device id.
        val editor = prefs(context).edit()
        if (!unionId.isNullOrEmpty()) editor.putString(KEY_UNION_ID, unionId)
        if (!appDeviceId.isNullOrEmpty()) editor.putString(KEY_APP_DEVICE_ID, appDeviceId)
        if (!firstLinkTime.isNullOrEmpty()) editor.putString(KEY_FIRST_LINK_TIME, firstLinkTime)
        // apply updates memory at once and writes to disk in the background, with no result to
        // check.
        editor.apply()
    }
}
