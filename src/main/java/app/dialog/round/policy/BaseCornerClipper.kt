/*
 * Reads the starting radius once, at construction, from the styled attributes and recycles the
 * TypedArray straight away. Subclasses share mContainer and mCornerRadius.
 */
package app.dialog.round.policy

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Shared state of the clippers: the container view and its corner radius, read from the
 * container's XML attribute at attrIndex of attrs (0 when unset). setCornerRadius redraws it.
 */
abstract class BaseCornerClipper(
    view: View, context: Context, attributeSet: AttributeSet?,
    attrs: IntArray, attrIndex: Int
) : CornerClipper {

    protected val mContainer: View = view

    protected var mCornerRadius: Float

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs)
        mCornerRadius = typedArray.getDimension(attrIndex, 0f)
        typedArray.recycle()
    }

    override fun setCornerRadius(cornerRadius: Float) {
        mCornerRadius = cornerRadius
        // invalidate makes the container redraw so the new radius shows. A value set here replaces
        // the XML one for good.
        mContainer.invalidate()
    }
}
