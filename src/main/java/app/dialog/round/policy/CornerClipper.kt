/*
 * Contract for rounding a container's corners through hooks around dispatchDraw, on layout and on
 * radius changes.
 */
package app.dialog.round.policy

import android.graphics.Canvas

interface CornerClipper {

    fun afterDispatchDraw(canvas: Canvas?)

    fun beforeDispatchDraw(canvas: Canvas?)

    fun onLayout(left: Int, top: Int, right: Int, bottom: Int)

    fun setCornerRadius(cornerRadius: Float)

}
