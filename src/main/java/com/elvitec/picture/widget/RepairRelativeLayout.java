/*
 * A RelativeLayout that scales itself with a two-finger pinch while leaving single-finger touches
 * to its children. onInterceptTouchEvent and onTouchEvent share a mode field: ACTION_DOWN sets
 * single, ACTION_POINTER_DOWN sets multi, and in multi mode this view takes over the gesture.
 * onTouchEvent feeds a ScaleGestureDetector, whose ScaleListener sets scaleX and scaleY and stores
 * the result in preScale, so the next pinch starts from the current scale.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;

public class RepairRelativeLayout extends RelativeLayout {
    private ScaleGestureDetector scaleGestureDetector;
    private int mode = 0;
    private int single = 1;
    private int multi = 2;
    private float preScale = 1.0f;

    public RepairRelativeLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.exi(Logger.ljl, "RepairRelativeLayout-onInterceptTouchEvent-39-", "multi event ", ev.getAction() & 0xff);
        // Mode is 0 only before the first ACTION_DOWN, and each gesture starts with one, so mode
        // is single before any later case is tested.
        switch (ev.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                mode = single;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = multi;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == single) {
                    return super.onInterceptTouchEvent(ev);
                } else if (mode == multi) {
                    // Returning true takes the rest of the gesture away from the children, so
                    // further moves arrive in onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        // multi-touch gestures are consumed here for scaling
        return mode == single ? super.onInterceptTouchEvent(ev) : true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.exi(Logger.ljl, "RepairRelativeLayout-onInterceptTouchEvent-39-", "multi event ", event.getAction() & 0xff);
        // Down, pointer-down, up and cancel events always reach the detector, so it can track the
        // pointers and begin or end a scale.
        if ((event.getAction() & 0xff) != MotionEvent.ACTION_MOVE) {
            scaleGestureDetector.onTouchEvent(event);
        }
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                mode = single;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = multi;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == multi) {
                    // Move events reach the detector only in multi mode.
                    scaleGestureDetector.onTouchEvent(event);
                }
        }
        // Always returning true keeps this view as the target for the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public float initialSpan;
        public float currentSpan;
        public float lastScale;


        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            currentSpan = detector.getCurrentSpan();
            // Because onScale returns false, the detector keeps accumulating, so getScaleFactor
            // stays relative to the span at the start of the pinch. Multiplying by lastScale gives
            // an absolute scale: with lastScale 1.5 and a span growing from 200 to 300, the result
            // is 1.5 × 1.5 = 2.25.
            float factor = detector.getScaleFactor() * lastScale;
            Logger.exi(Logger.ljl, "ScaleListener-onScale-122-","lastScale",lastScale);
            setScaleX(factor);
            setScaleY(factor);
            preScale = factor;
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Captures the scale at the start of the pinch, so onScale multiplies onto it instead
            // of onto values it has written itself.
            lastScale = preScale;
            initialSpan = detector.getCurrentSpan();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    public RepairRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RepairRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface OnRepairTouchListener{
        void onMultiTouchMove(MotionEvent event);
    }

    private OnRepairTouchListener listener;

    public void setOnRepairTouchListener(OnRepairTouchListener listener) {
        this.listener = listener;
    }
}
