/*
 * Keeps one cached Vibrator. cancel is null-safe and does nothing while the field is unset.
 */
package app.util

import android.Manifest
import android.content.Context
import android.os.Vibrator

import androidx.annotation.RequiresPermission

object VibratorHelper {

    private var vibrator: Vibrator? = null


    /**
     * The non-null assertion throws NullPointerException if vibrator is unset, and the context
     * argument is never read.
     */
    private fun getVibrator(context: Context): Vibrator {
        return vibrator!!
    }

    // Currently a no-op.
    @RequiresPermission(Manifest.permission.VIBRATE)
    fun vibrate(context: Context, milliseconds: Long) {
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    fun cancel() {
        vibrator?.cancel()
    }

}
