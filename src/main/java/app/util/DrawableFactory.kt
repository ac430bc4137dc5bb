/*
 * Builds GradientDrawable backgrounds with rounded corners, converting every dp size to pixels
 * through DensityUtils against BaseApp.appContext. There are filled shapes with one radius or four
 * separate radii, and a stroke-only outline.
 */
package app.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.seldeno.lib_base.BaseApp

object DrawableFactory {

    /**
     * 生成圆角背景
     */
    fun genBackground(@ColorInt solidColor: Int, radiusDP: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(solidColor)
        // cornerRadius takes pixels, so the dp value is converted first.
        drawable.cornerRadius = DensityUtils.dp2px(BaseApp.appContext, radiusDP).toFloat()
        return drawable
    }

    /**
     * Sets only a stroke with no fill colour, so the area inside the border stays transparent.
     */
    fun genBorderBackground(strokeWidthDp: Int, @ColorInt strokeColor: Int, radiusDP: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.setStroke(DensityUtils.dp2px(BaseApp.appContext, strokeWidthDp), strokeColor)
        drawable.cornerRadius = DensityUtils.dp2px(BaseApp.appContext, radiusDP).toFloat()
        return drawable
    }

    fun genBackground(
        @ColorInt solidColor: Int,
        leftTopCornerDP: Float,
        leftBottomCornerDP: Float,
        rightTopCornerDP: Float,
        rightBottomCornerDP: Float
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(solidColor)
        // cornerRadii holds eight values, an x and y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left, which differs from the parameter order; each
        // radius is repeated so the corners are circular.
        drawable.cornerRadii = floatArrayOf(
            DensityUtils.dp2px(BaseApp.appContext, leftTopCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, leftTopCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, rightTopCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, rightTopCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, rightBottomCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, rightBottomCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, leftBottomCornerDP).toFloat(),
            DensityUtils.dp2px(BaseApp.appContext, leftBottomCornerDP).toFloat()
        )
        return drawable
    }
}
