/*
 * A blank view that measures its width normally and takes its height from
 * StatusBarUtils.getStatusBarHeight. Other views can use it as a spacer under the status bar.
 */
package com.seldeno.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.cyranor.uitls.utils.StatusBarUtils

open class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int =0): View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An EXACTLY spec makes the default measurement use this height whatever the layout params
        // ask for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(StatusBarUtils.getStatusBarHeight(context), MeasureSpec.EXACTLY))
    }
}
