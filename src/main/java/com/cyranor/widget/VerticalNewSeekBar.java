/*
 * A SeekBar that is laid out, drawn and touched vertically. Measurement and size callbacks swap
 * width and height, and drawing rotates the canvas. Touch input maps the vertical finger position
 * to progress, with the maximum at the top. A separate listener reports the progress after each
 * down, move or up event.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalNewSeekBar extends SeekBar {
    public interface ProgressChangedListener{
        void onProgressChanged(int progress);
    }
    private ProgressChangedListener progressChangedListener;
    public VerticalNewSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalNewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalNewSeekBar(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas c) {
        c.rotate(-90); // 将画布旋转-90度
        // After the -90 degree rotation the horizontal bar would lie outside the view, and
        // shifting by -height brings it back into bounds.
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are passed swapped, and the measured result is swapped back, so a
        // tall slot measures as a wide bar.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // With max 100 and height 200, a touch at y 50 gives 100 - 25 = 75, the top edge
                // gives 100 and the bottom edge gives 0.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                if (progressChangedListener != null) {
                    progressChangedListener.onProgressChanged(getProgress());
                }
                // Re-runs the swapped size pass after the progress change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }

    public void setOnProgressChanged(ProgressChangedListener progressChangedListener) {
        this.progressChangedListener = progressChangedListener;
    }

}
