/*
 * Draws three dots in a row, centred in the view. An endless animator sweeps phase from 0 to 3
 * every 900 ms and asks for a redraw on each step. onDraw then makes the dot at the whole part of
 * phase opaque and leaves the others faint. start may be called again to restart the cycle. stop
 * also runs on detach, so the animator does not keep updating a view that is gone.
 */
package com.seldeno.next.common.commonwidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading indicator: three dots that light up in turn while it runs.
 */
public class ToutiaoLoadingView extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private ValueAnimator animator;
    private float phase;

    public ToutiaoLoadingView(Context context) {
        this(context, null);
    }

    public ToutiaoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4 dp in pixels. For example, at density 2 it is 8 px, so dot centres are
        // 32 px apart and the measured height is 48 px plus padding.
        dotRadius = 4 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF0C9CB2);
    }

    public void start() {
        // Cancelling any running animator first leaves only one listener writing phase.
        stop();
        animator = ValueAnimator.ofFloat(0f, DOTS);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (dotRadius * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float gap = dotRadius * 4;
        // (int) phase picks the lit dot: phase 1.7 lights dot 1. The end value 3 wraps to dot 0
        // through % DOTS.
        for (int i = 0; i < DOTS; i++) {
            // The dot whose turn it is is opaque; the others are faint.
            paint.setAlpha(i == (int) phase % DOTS ? 255 : 80);
            // (i - 1) puts dot 0 one gap left of centre, dot 1 at the centre and dot 2 one gap
            // right.
            canvas.drawCircle(centerX + (i - 1) * gap, centerY, dotRadius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
