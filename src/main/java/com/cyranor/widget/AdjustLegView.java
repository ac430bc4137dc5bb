package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two lines over the picture that mark the band to lengthen (horizontal lines) or slim (vertical
 * lines). A finger moves the nearer line; when it lifts, the listener gets the band.
 */
public class AdjustLegView extends View {

    public interface OnAdjustListener {
        void up(Rect rect);

        void down();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    public boolean isVertical = true;
    private float first = 0.4f;
    private float second = 0.8f;
    private boolean movingFirst;
    private OnAdjustListener listener;

    public AdjustLegView(Context context) {
        this(context, null);
    }

    public AdjustLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
        bandPaint.setColor(0x33FFFFFF);
    }

    public void setOnAdjustListener(OnAdjustListener listener) {
        this.listener = listener;
    }

    /**
     * True marks a band from top to bottom (lengthen), false one from left to right (slim).
     */
    public void setVertical(boolean vertical) {
        this.isVertical = vertical;
        invalidate();
    }

    public Rect getBand() {
        int a = Math.round(Math.min(first, second) * (isVertical ? getHeight() : getWidth()));
        int b = Math.round(Math.max(first, second) * (isVertical ? getHeight() : getWidth()));
        return isVertical ? new Rect(0, a, getWidth(), b) : new Rect(a, 0, b, getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect band = getBand();
        canvas.drawRect(band, bandPaint);
        if (isVertical) {
            canvas.drawLine(0, band.top, getWidth(), band.top, paint);
            canvas.drawLine(0, band.bottom, getWidth(), band.bottom, paint);
        } else {
            canvas.drawLine(band.left, 0, band.left, getHeight(), paint);
            canvas.drawLine(band.right, 0, band.right, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = isVertical ? getHeight() : getWidth();
        if (size <= 0) {
            return false;
        }
        float position = Math.max(0f, Math.min(1f, (isVertical ? event.getY() : event.getX()) / size));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                movingFirst = Math.abs(position - first) < Math.abs(position - second);
                if (listener != null) {
                    listener.down();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (movingFirst) {
                    first = position;
                } else {
                    second = position;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.up(getBand());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
