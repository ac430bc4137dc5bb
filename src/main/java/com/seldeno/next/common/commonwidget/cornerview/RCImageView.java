/*
 * Clips the image to a rounded rectangle the size of the view. The path is rebuilt on every size
 * change and applied around the normal image drawing in onDraw.
 */
package com.seldeno.next.common.commonwidget.cornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners (8 dp): the picture is clipped to a rounded rectangle.
 */
public class RCImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 8f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 8 dp in pixels, e.g. 24 px at density 3.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving, then restoring to that count, removes the clip again, so it does not stay on the
        // canvas for whatever is drawn after this view's content.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
