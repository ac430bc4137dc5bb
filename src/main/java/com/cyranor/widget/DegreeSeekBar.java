/*
 * Draws a tick ruler whose centre always marks the current value, and turns horizontal drags into
 * whole-value steps. setDegreeRange and setCurrentDegrees clamp the value into [min, max] and
 * redraw. onTouchEvent moves the value one step per pointsPerDegree pixels of drag and reports
 * through ScrollingListener: start on down, each real change on move, and end on up or cancel.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler dragged sideways to pick a whole value in a range; the listener hears the start, each
 * value and the end of a drag.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minDegrees;
    private int maxDegrees = 100;
    private int currentDegrees;
    private float lastX;
    /**
     * Pixels of drag per value step, and also the spacing between ticks, so the ruler moves under
     * the finger at drag speed.
     */
    private float pointsPerDegree = 10f;
    private ScrollingListener listener;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    public void setDegreeRange(int min, int max) {
        minDegrees = min;
        // A max below min is raised to min, so (10, 5) gives the single-value range 10..10; the
        // current value is then clamped again.
        maxDegrees = Math.max(min, max);
        setCurrentDegrees(currentDegrees);
    }

    public void setCurrentDegrees(int degrees) {
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        invalidate();
    }

    public int getCurrentDegrees() {
        return currentDegrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float bottom = getHeight();
        for (int d = minDegrees; d <= maxDegrees; d++) {
            // Ticks are placed relative to the current value, so a drag scrolls the whole ruler
            // rather than a thumb; ticks past either edge are skipped.
            float x = centerX + (d - currentDegrees) * pointsPerDegree;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Every fifth value gets a half-height tick and the rest get a quarter-height one.
            float length = d % 5 == 0 ? bottom / 2f : bottom / 4f;
            canvas.drawLine(x, bottom - length, x, bottom, paint);
        }
        canvas.drawText(String.valueOf(currentDegrees), centerX, paint.getTextSize(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (listener != null) {
                    listener.onScrollStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the value. The cast truncates toward zero, and lastX only
                // advances by whole steps, so leftover pixels carry over: lastX 100 and x 73 give
                // 2 steps and lastX 80, and the 7 pixels left count toward the next move.
                int steps = (int) ((lastX - event.getX()) / pointsPerDegree);
                if (steps != 0) {
                    lastX -= steps * pointsPerDegree;
                    int before = currentDegrees;
                    setCurrentDegrees(currentDegrees + steps);
                    // At either end the clamp leaves the value unchanged, and then no onScroll is
                    // sent.
                    if (listener != null && before != currentDegrees) {
                        listener.onScroll(currentDegrees);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScrollEnd();
                }
                break;
            default:
                break;
        }
        // Every event is consumed so that the moves and the up of the same gesture keep arriving
        // here.
        return true;
    }
}
