/*
 * Extends CardView with two public constants, a press scale of 0.90 and a duration of 70 ms. The
 * touch override hands every event to CardView's own handling.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyranor.widget.cardview.CardView;

public class ScaleAnimationView extends CardView {

    public ScaleAnimationView(Context context) {
        super(context);
    }

    public ScaleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ScaleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
    }

    public final float scale = (float) 0.90;
    public final long duration = 70;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every branch breaks without acting, so each action reaches super.onTouchEvent(), and its
        // result is returned.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }
}
