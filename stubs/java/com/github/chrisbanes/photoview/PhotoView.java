// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served by Maven Central: called members only.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers, between the minimum and maximum scale.
 */
public class PhotoView extends AppCompatImageView {

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;
    private boolean zoomable = true;
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private float scale = 1f;
    private OnScaleChangedListener onScaleChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float next = Math.max(minimumScale, Math.min(maximumScale, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(zoom);
                if (onScaleChangeListener != null) {
                    onScaleChangeListener.onScaleChange(factor, d.getFocusX(), d.getFocusY());
                }
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (zoomable) {
            setScaleType(ScaleType.MATRIX);
        }
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public void setMediumScale(float mediumScale) {
        // Kept but never read: this stub has no double-tap zoom, which in PhotoView steps through
        // minimum, medium and maximum.
        this.mediumScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        this.onScaleChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) {
            return super.onTouchEvent(event);
        }
        // Only pinch zoom is handled; PhotoView also drags the zoomed picture and zooms on double
        // tap.
        detector.onTouchEvent(event);
        return true;
    }
}
