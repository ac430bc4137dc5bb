/*
 * Writes every message at debug level under the tag App, with no switch.
 */
package app.logging

import android.util.Log

/** The app's debug log. */
object AppLogger {
    private const val TAG = "App"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
