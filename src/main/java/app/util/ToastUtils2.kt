/*
 * Wrappers over Toast.makeText that always pass the application context, so the caller's Activity
 * is not held by the toast. The variants differ only in duration, in taking a string resource id
 * or a String, and in whether the toast is centered.
 */
package app.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

import com.seldeno.lib_base.R

object ToastUtils2 {
    /**
     * msgId must be a string resource id, because makeText throws Resources.NotFoundException for
     * an unknown id.
     */
    fun showLong(context: Context, msgId: Int) {
        Toast.makeText(
            context.applicationContext, msgId,
            Toast.LENGTH_LONG
        ).show()
    }

    fun showLong(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
            .show()
    }

    fun showLongInCenter(context: Context, msg: String) {
        val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showShort(context: Context, msgId: Int) {
        Toast.makeText(
            context.applicationContext, msgId,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Always uses the LONG duration with the network_error string resource.
     */
    fun showNetError(context: Context) {
        Toast.makeText(context.applicationContext, R.string.network_error, Toast.LENGTH_LONG).show()
    }

    fun showShort(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
            .show()
    }

    fun showShortInCenter(context: Context, msg: String) {
        val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
