/*
 * Dims the whole view with a translucent black fill and leaves one rectangle undimmed, so content
 * behind the view shows through a guide window. setGuideClipLocation stores the rectangle and
 * triggers a redraw. onDraw removes that rectangle from the clip before filling. If no rectangle
 * is set, the entire view is dimmed.
 */
package com.bribero.camera.ui.recover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GuideClipView extends View {
    private Paint paint = new Paint();
    private ClipRegion clipLocation;

    public GuideClipView(Context context) {
        super(context);
        initPaint(null, 0);
    }

    public GuideClipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0);
    }

    public GuideClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs, defStyleAttr);
    }

    private void initPaint(AttributeSet attrs, int defStyleAttr) {
        // ARGB with alpha 0x88 (136 of 255, about 53% opaque) lets the content underneath stay
        // partly visible.
        paint.setColor(Color.parseColor("#88000000"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipLocation != null) {
            // DIFFERENCE subtracts the rectangle from the clip, so the fill below skips it;
            // coordinates are in this view's pixels.
            canvas.clipRect(clipLocation.left, clipLocation.top, clipLocation.right, clipLocation.bottom, Region.Op.DIFFERENCE);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /**
     * 设置要裁剪的区域
     */
    public void setGuideClipLocation(ClipRegion clipRegion) {
        clipLocation = clipRegion;
        // invalidate schedules onDraw with the new region; passing null restores full dimming.
        this.invalidate();
    }

    /**
     * 裁剪的区域
     */
    public static class ClipRegion {

        public ClipRegion() {
        }

        /**
         * Arguments follow left, top, right, bottom edge order, as Canvas.clipRect expects.
         */
        public ClipRegion(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float left;
        public float top;
        public float right;
        public float bottom;
    }
}
