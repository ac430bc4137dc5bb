/*
 * A ViewPager whose swipe paging can be switched off: while touch is false, both touch methods
 * return false, so the pager neither claims nor handles touches and they stay with its children or
 * go back up to its parent.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {
    private boolean touch = true;

    public ScrollViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touch) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        if (touch) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * The new value takes effect from the next touch event, and touch is true until this is
     * called.
     */
    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    public ScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
