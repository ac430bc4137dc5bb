// Stand-in for the GuideView library (coach marks; vendored under com.cyranor.widget.guideview), not served by Maven Central: called members only.
package com.cyranor.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dimmed layer over the whole activity with a hole around the target and the components placed
 * beside it.
 */
public class Guide {

    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /**
     * Adds the mask and calls onShown at once with no animation, unlike the library's Guide, which
     * plays the builder's enter animation first when one is set.
     */
    public void show(Activity activity) {
        if (mask != null || builder.targetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorLocation = new int[2];
        int[] targetLocation = new int[2];
        decor.getLocationInWindow(decorLocation);
        builder.targetView.getLocationInWindow(targetLocation);
        float padding = builder.highTargetPadding;
        RectF target = new RectF(targetLocation[0] - decorLocation[0] - padding, targetLocation[1] - decorLocation[1] - padding,
                targetLocation[0] - decorLocation[0] + builder.targetView.getWidth() + padding,
                targetLocation[1] - decorLocation[1] + builder.targetView.getHeight() + padding);
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mask.addView(view, place(component, view, target, density));
        }
        decor.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.visibilityChangedListener != null) {
            builder.visibilityChangedListener.onShown();
        }
    }

    private static FrameLayout.LayoutParams place(Component component, View view, RectF target, float density) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        float x;
        float y;
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = target.left - width;
                y = fit(component, target.top, target.bottom, height);
                break;
            case Component.ANCHOR_RIGHT:
                x = target.right;
                y = fit(component, target.top, target.bottom, height);
                break;
            case Component.ANCHOR_TOP:
                x = fit(component, target.left, target.right, width);
                y = target.top - height;
                break;
            case Component.ANCHOR_OVER:
                x = fit(component, target.left, target.right, width);
                y = target.top;
                break;
            default:
                x = fit(component, target.left, target.right, width);
                y = target.bottom;
                break;
        }
        params.leftMargin = Math.max(0, (int) (x + component.getXOffset() * density));
        params.topMargin = Math.max(0, (int) (y + component.getYOffset() * density));
        return params;
    }

    private static float fit(Component component, float start, float end, int size) {
        switch (component.getFitPosition()) {
            case Component.FIT_START:
                return start;
            case Component.FIT_END:
                return end - size;
            default:
                return (start + end - size) / 2f;
        }
    }

    /**
     * Removes the mask at once, unlike the library's Guide, which plays the builder's exit
     * animation first when one is set.
     */
    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (builder.visibilityChangedListener != null) {
            builder.visibilityChangedListener.onDismiss();
        }
    }

    /**
     * The mask handles no key events, so Back leaves it shown. The library's Guide dismisses on
     * Back when autoDismiss is set.
     */
    private final class MaskView extends FrameLayout {

        private final RectF target;
        private final Paint dim = new Paint();
        private final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            dim.setColor(Color.argb(builder.alpha, 0, 0, 0));
            hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            canvas.drawRoundRect(target, builder.highTargetCorner, builder.highTargetCorner, hole);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && builder.autoDismiss) {
                dismiss();
            }
            return !builder.outsideTouchable;
        }
    }
}
