/*
 * Rounds the container's corners by drawing over them. beforeDispatchDraw opens an offscreen layer
 * bounded by rect, and the children draw into it. afterDispatchDraw then paints the inverse-filled
 * round-rect path in DST_OUT and restores, so the layer is composited with its corners cut away.
 * onLayout has to run before drawing so that rect holds the container size and path is built.
 * setCornerRadius rebuilds path from whatever rect currently holds.
 */
package app.dialog.round.policy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PathCornerClipper(
    view: View, context: Context, attributeSet: AttributeSet?,
    attrs: IntArray, attrIndex: Int
) : BaseCornerClipper(view, context, attributeSet, attrs, attrIndex) {

    private lateinit var rect: RectF
    private lateinit var paint: Paint
    private lateinit var path: Path

    /**
     * Fills the lateinit fields at construction so no hook can touch them uninitialised.
     */
    init {
        init()
    }

    private fun init() {
        rect = RectF()
        paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // DST_OUT with an inverse fill clears already drawn pixels outside the path, so the corners
        // become transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        path = Path()
        path.fillType = Path.FillType.INVERSE_WINDING
    }

    /**
     * Reset first so that each call replaces the round rect instead of adding a second one.
     */
    private fun updatePath() {
        path.reset()
        path.addRoundRect(rect, mCornerRadius, mCornerRadius, Path.Direction.CW)
    }

    override fun afterDispatchDraw(canvas: Canvas?) {
        canvas?.drawPath(path, paint)
        // Must match the saveLayer() in beforeDispatchDraw on every draw.
        canvas?.restore()
    }

    override fun beforeDispatchDraw(canvas: Canvas?) {
        canvas?.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG)
    }

    /**
     * Uses the container's own size from the origin and ignores the passed bounds, so a 200x100
     * container gives rect 0,0,200,100.
     */
    override fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(0f, 0f, mContainer.width.toFloat(), mContainer.height.toFloat())
        updatePath()
    }

    override fun setCornerRadius(cornerRadius: Float) {
        mCornerRadius = cornerRadius
        updatePath()
    }

}
