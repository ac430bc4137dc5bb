/*
 * Every entry point ends in one Log.i call; the top-level functions and vegetaI only pick the tag
 * before forwarding to LogUtils2.logI.
 */
package app.base.common.log

import android.util.Log

/**
 * Info logging: a message with an optional tag (LogUtils2.TAG when none is given).
 */
object LogUtils2 {
    const val TAG = "LogUtils2"

    @JvmStatic
    @JvmOverloads
    fun logI(msg: Any?, tag: String? = null) {
        // A null msg logs the text "null", and a null tag falls back to TAG.
        Log.i(tag ?: TAG, msg.toString())
    }

    /** Info log of the scan's progress, under the tag "vegeta". */
    @JvmStatic
    fun vegetaI(msg: Any?) {
        logI(msg, "vegeta")
    }
}

/** Logs msg, for example logI(e) or logI(path, "video.path"). */
fun logI(msg: Any?, tag: String? = null) = LogUtils2.logI(msg, tag)

/** Logs the receiver, for example "scan finished".logI() or e.logI("tag"). */
@JvmName("logReceiver")
fun Any?.logI(tag: String? = null) = LogUtils2.logI(this, tag)
