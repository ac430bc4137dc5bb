/*
 * Draws its children as usual, then, while the animator exists, paints a band of translucent white
 * a third of the width wide over them. The endless animator moves progress from 0 to 1 every 1.5 s
 * and invalidates. dispatchDraw turns progress into the band's horizontal offset. Stopping drops
 * the animator and redraws once, so the band disappears. Detaching stops the animation too.
 */
package com.seldeno.next.common.commonwidget.cornerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that sweeps a band of light across its children, left to right, while the shimmer
 * animation runs.
 */
public class RCShimmerLayout extends FrameLayout {
    private static final long SWEEP_MS = 1500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private float progress;

    public RCShimmerLayout(Context context) {
        this(context, null);
    }

    public RCShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startShimmerAnimation() {
        stopShimmerAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWEEP_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        // The gradient is built once, from the width at the first shimmering frame. After that it
        // is only moved, by changing its local matrix.
        if (paint.getShader() == null) {
            paint.setShader(new LinearGradient(0, 0, band, 0,
                    new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        }
        // The offset runs from -band to the full width: at progress 0 the band sits just off the
        // left edge, and at 1 just past the right. For example, width 300 gives band 100, and
        // progress 0.5 gives offset -100 + 400 × 0.5 = 100.
        matrix.setTranslate(-band + (getWidth() + band) * progress, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
