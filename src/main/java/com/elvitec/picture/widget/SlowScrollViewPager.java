/*
 * A ScrollViewPager that swaps in a FixedSpeedScroller with a LinearInterpolator and a duration of
 * 300 for page changes. It keeps its own touch flag, which shadows the parent's, and overrides
 * setTouch to write only that flag. The parent's flag therefore stays true, so the super calls
 * made while enabled behave as a plain ViewPager.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.internal.FixedSpeedScroller;

import java.lang.reflect.Field;

public class SlowScrollViewPager extends ScrollViewPager {
    private boolean touch = true;

    public SlowScrollViewPager(@NonNull Context context) {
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

    @Override
    public void setTouch(boolean touch) {
        this.touch = touch;
    }


    public SlowScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // replace ViewPager's private scroller to slow down page transitions
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(context, new LinearInterpolator());
            // The private field is looked up on ViewPager.class because it is declared there, not
            // on this subclass. Any failure in the lookup or the assignment is swallowed, and the
            // pager then keeps its default scroller.
            mScroller.set(this, scroller);
            scroller.setDuration(300);
        } catch (Exception e) {
        }
    }


}
