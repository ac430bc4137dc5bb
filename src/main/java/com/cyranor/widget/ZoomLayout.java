/*
 * Scales and pans all children together by setting each child's scale and translation, never its
 * layout. onInterceptTouchEvent takes over any event with two or more pointers. After that,
 * onTouchEvent feeds the ScaleGestureDetector to zoom, kept between 1 and 4, and pans by the first
 * pointer's movement. One-finger gestures stay with the children, and the listener is told of
 * zoom, pan and finger lift.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Holds the picture and its drawing layers: two fingers zoom and move them all together, one
 * finger goes through to the drawing.
 */
public class ZoomLayout extends FrameLayout {

    public interface ZoomLayoutScaleListener {
        void touchUp(int action, MotionEvent event);

        void onScale(float scaleFactor);

        void onMove();

        void singleUp();
    }

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;
    private final ScaleGestureDetector scaleDetector;
    private ZoomLayoutScaleListener listener;
    /**
     * Shared by every child; each child scales about its own pivot, which by default is its
     * centre.
     */
    private float mCurrentZoom = 1f;
    private float lastX;
    private float lastY;
    private boolean zooming;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event, so it is multiplied in:
                // zoom 3.5 times 1.2 would give 4.2, which is clamped to 4.
                mCurrentZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mCurrentZoom * detector.getScaleFactor()));
                // A dx and dy of 0 apply the new scale without moving the children.
                applyTransform(0, 0);
                if (listener != null) {
                    listener.onScale(mCurrentZoom);
                }
                return true;
            }
        });
    }

    public void setZoomLayoutScaleListener(ZoomLayoutScaleListener listener) {
        this.listener = listener;
    }

    public float getmCurrentZoom() {
        return mCurrentZoom;
    }

    public void resetScale() {
        mCurrentZoom = 1f;
        // Translations are cleared first because applyTransform only adds to them.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0);
            getChildAt(i).setTranslationY(0);
        }
        applyTransform(0, 0);
    }

    private void applyTransform(float dx, float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(mCurrentZoom);
            getChildAt(i).setScaleY(mCurrentZoom);
            getChildAt(i).setTranslationX(getChildAt(i).getTranslationX() + dx);
            getChildAt(i).setTranslationY(getChildAt(i).getTranslationY() + dy);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true moves the rest of the gesture to onTouchEvent and cancels it in the
        // children; lastX and lastY start the pan from this point.
        if (ev.getPointerCount() > 1) {
            zooming = true;
            lastX = ev.getX();
            lastY = ev.getY();
            return true;
        }
        // A single-finger lift that the children still own reaches the listener here, with
        // singleUp sent after touchUp.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                listener.touchUp(ev.getActionMasked(), ev);
                listener.singleUp();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() > 1) {
                    // Translations add up across moves, so the children follow the first pointer's
                    // total drag.
                    applyTransform(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (listener != null) {
                        listener.onMove();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                zooming = false;
                if (listener != null) {
                    listener.touchUp(event.getActionMasked(), event);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }
}
