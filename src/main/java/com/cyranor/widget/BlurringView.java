package com.cyranor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred copy of another view: that view drawn small and stretched back up.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE = 8;
    private View blurredView;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || blurredView.getWidth() <= 0 || blurredView.getHeight() <= 0) {
            return;
        }
        int width = Math.max(1, blurredView.getWidth() / DOWNSAMPLE);
        int height = Math.max(1, blurredView.getHeight() / DOWNSAMPLE);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        blurredView.draw(smallCanvas);
        canvas.save();
        canvas.scale(getWidth() / (float) width, getHeight() / (float) height);
        canvas.drawBitmap(small, 0, 0, null);
        canvas.restore();
        small.recycle();
    }
}
