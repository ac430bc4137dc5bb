/*
 * Lets a view round its corners by handing corner radius, layout bounds and draw hooks to a single
 * clipper chosen when the delegate is built. The owning view must call beforeDispatchDraw and
 * afterDispatchDraw around its child drawing, and forward its layout bounds through onLayout.
 */
package app.dialog.round.view

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View

import app.dialog.round.policy.CornerClipper
import app.dialog.round.policy.OutlineCornerClipper
import app.dialog.round.policy.PathCornerClipper

internal class RoundViewDelegate(
    view: View, context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray, attrIndex: Int
) : RoundViewListener {

    /**
     * Assigned during construction, so it is always set before any forwarding method can run.
     */
    private lateinit var generalRoundViewPolicy: CornerClipper

    init {
        init(view, context, attributeSet, attrs, attrIndex)
    }

    private fun init(
        view: View, context: Context,
        attributeSet: AttributeSet?,
        attrs: IntArray, attrIndex: Int
    ) {
        // API 21 and above get OutlineCornerClipper and earlier versions get PathCornerClipper.
        // The choice is fixed for the delegate's lifetime.
        if (Build.VERSION.SDK_INT >= 21) {
            generalRoundViewPolicy = OutlineCornerClipper(view, context, attributeSet, attrs, attrIndex)
        } else {
            generalRoundViewPolicy = PathCornerClipper(view, context, attributeSet, attrs, attrIndex)
        }
    }

    override fun setCornerRadius(cornerRadius: Float) {
        generalRoundViewPolicy.setCornerRadius(cornerRadius)
    }

    fun beforeDispatchDraw(canvas: Canvas?) {
        generalRoundViewPolicy.beforeDispatchDraw(canvas)
    }

    fun afterDispatchDraw(canvas: Canvas?) {
        generalRoundViewPolicy.afterDispatchDraw(canvas)
    }

    /**
     * The changed flag is dropped, so the clipper gets the bounds on every layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        generalRoundViewPolicy.onLayout(left, top, right, bottom)
    }
}
