/*
 * Adding 0.5 before toInt rounds positive values to the nearest pixel: 10dp at density 2.75 is
 * 27.5 + 0.5 = 28. For negatives toInt cuts toward zero, so -10dp gives -27.
 */
package app.util

import android.content.Context
import android.content.res.Resources

/**
 * Converts dp and sp to whole pixels, rounding to the nearest, and pixels back to dp. The forms
 * without a context use the system's display metrics.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    /**
     * Resources.getSystem() gives the whole display's metrics, not the app's own configuration.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /** Pixels as dp, unrounded. */
    @JvmStatic
    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
