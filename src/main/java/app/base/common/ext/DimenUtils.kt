/*
 * Converts with the density of the system Resources, so results follow the device screen rather
 * than any context's configuration; both top-level functions forward here.
 */
package app.base.common.ext

import android.content.res.Resources

/**
 * Sizes in dp as whole pixels of this screen.
 */
object DimenUtils {

    /**
     * Adding 0.5 before truncating rounds the result: 5 dp at density 2.75 is 13.75, plus 0.5 is
     * 14.25, cut to 14.
     */
    @JvmStatic
    fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/** dp as whole pixels of this screen, for example getDp(80). */
fun getDp(dp: Int): Int = DimenUtils.getDp(dp)

/** This many dp as whole pixels of this screen, for example 120.getDp(). */
@JvmName("intGetDp")
fun Int.getDp(): Int = DimenUtils.getDp(this)
