/*
 * Plays a quick shrink animation while the layout is pressed, and offers scaleShow and scaleHide
 * to mark one layout as enlarged, with isShow recording which state it is in.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A layout that shrinks a little while pressed.
 */
public class ScaleConstraintLayout extends ConstraintLayout {
    /** Whether the layout stands scaled up as the selected one. */
    public boolean isShow;

    public ScaleConstraintLayout(Context context) {
        super(context);
    }

    public ScaleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // dispatchTouchEvent sees the touch before any child does, so the press animates even when
        // a child consumes it; the event is still passed on unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void scaleShow() {
        isShow = true;
        animate().scaleX(1.05f).scaleY(1.05f).setDuration(150).start();
    }

    public void scaleHide() {
        isShow = false;
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
