/*
 * Rounds the container's corners through the platform outline instead of drawing over them.
 * afterDispatchDraw installs a ViewOutlineProvider whose round rect spans the container's current
 * width and height with mCornerRadius. beforeDispatchDraw turns on clipToOutline so that outline
 * clips rendering. Both need API 21.
 */
package app.dialog.round.policy

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

class OutlineCornerClipper(
    view: View, context: Context, attributeSet: AttributeSet?,
    attrs: IntArray, attrIndex: Int
) : BaseCornerClipper(view, context, attributeSet, attrs, attrIndex) {

    @TargetApi(21)
    override fun afterDispatchDraw(canvas: Canvas?) {
        mContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, mContainer.width, mContainer.height,
                    mCornerRadius
                )
            }
        }
    }

    @TargetApi(21)
    override fun beforeDispatchDraw(canvas: Canvas?) {
        mContainer.clipToOutline = true
    }

    /**
     * Nothing to track here, since the provider reads width and height each time the outline is
     * asked for.
     */
    override fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {}

}
