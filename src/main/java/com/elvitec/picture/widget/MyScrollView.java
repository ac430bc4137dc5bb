/*
 * A NestedScrollView that leaves single-finger drags to its children and only runs the scroll
 * view's own interception for moves once a second pointer has gone down. A mode field carries the
 * state between events of one gesture: it is reset to single on each ACTION_DOWN and raised to
 * multi on ACTION_POINTER_DOWN.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;

public class MyScrollView extends NestedScrollView {
    private int mode = 0;
    private int single = 1;
    private int multi = 2;
    public MyScrollView(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking with 0xff strips the pointer index bits, so a second finger's
        // ACTION_POINTER_DOWN matches its case whatever its index.
        int event = ev.getAction()&0xff;
        switch (event){
            case MotionEvent.ACTION_DOWN:
                mode = single;
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // only scroll while a multi-touch gesture is in progress
                if (mode == multi){
                    return super.onInterceptTouchEvent(ev);
                }
                // Returning false keeps single-finger moves with the child views.
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = multi;
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    public MyScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
