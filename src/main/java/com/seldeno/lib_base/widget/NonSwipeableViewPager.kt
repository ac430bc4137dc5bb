/*
 * A ViewPager whose touch handling depends on interceptTouch. While it is false, neither override
 * claims the event, so touches go to the children and never change pages.
 */
package com.seldeno.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * When true, both overrides return true without calling super, so touches are consumed without
     * any paging.
     */
    var interceptTouch = false


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return interceptTouch
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return interceptTouch
    }
}
