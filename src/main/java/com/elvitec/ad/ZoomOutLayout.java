/*
 * Rounded-corner frame that the user can drag around inside its parent, kept a margin away from
 * each edge. When the finger lifts, the frame snaps to the left or right side. Bounds are computed
 * in a posted call after attach so parent and own sizes are laid out. Touch is handled while
 * intercepting; movement beyond the touch slop makes the frame claim the release.
 */
package com.elvitec.ad;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ZoomOutLayout extends FrameLayout {

    /**
     * Gap between the view position and the raw touch point at ACTION_DOWN, so the grab point is
     * kept. For example, view x 100 and raw x 130 give -30; moving the finger to 200 puts the view
     * at 170.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Largest allowed top-left coordinates, zero until calculate runs. For example, parent width
     * 1080, view width 200 and margin 20 give maxX 860.
     */
    private int maxY;
    private int maxX;

    private int margin;

    /**
     * Sum of absolute per-move displacements since ACTION_DOWN, compared with touchSlop on
     * release.
     */
    private float totalDx;
    private float totalDy;
    private final int touchSlop;

    public ZoomOutLayout(Context context, int margin) {
        super(context);
        //设置圆角背景
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10f);
        setBackgroundDrawable(background);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);//按轮廓裁剪
        }
        this.margin = margin;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void calculate() {
        View parent = (View) getParent();
        // Leaves the bounds unchanged when the view has no parent.
        if (parent == null) {
            return;
        }
        int parentW = parent.getWidth();
        int parentH = parent.getHeight();
        maxY = parentH - getHeight() - margin;
        maxX = parentW - getWidth() - margin;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so it runs after the pending layout, when getWidth and getHeight are usually set.
        post(new Runnable() {
            @Override
            public void run() {
                calculate();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = getX() - ev.getRawX();
                offsetY = getY() - ev.getRawY(); //获取偏移量
                totalDx = totalDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getRawX() + offsetX; //移动到的x位置
                float currentY = ev.getRawY() + offsetY; //移动到的y位置
                // Added before clamping, so dragging against an edge still counts as movement.
                totalDx += Math.abs(currentX - getX());
                totalDy += Math.abs(currentY - getY());
                if (currentX < margin) {
                    currentX = margin;
                } else if (currentX > maxX) {
                    currentX = maxX;
                }
                if (currentY < margin) {
                    currentY = margin;
                } else if (currentY > maxY) {
                    currentY = maxY;
                }
                animate().x(currentX).y(currentY).setDuration(0).start(); //开始实时移动
                break;
            case MotionEvent.ACTION_UP:
                currentX = (ev.getRawX() + offsetX);
                // The view snaps right when twice its x exceeds maxX. With maxX 860, x 400 gives
                // 800 and snaps to the margin, while x 450 gives 900 and snaps to 860; y is left
                // as is.
                float distanceX = currentX * 2;
                float toX;
                if (distanceX > maxX) {
                    toX = maxX;
                } else {
                    toX = margin;
                }
                animate().x(toX).setDuration(0).start();
                // Intercepting the release means child views get a cancel instead, so a drag does
                // not register as a click.
                if (totalDx > touchSlop || totalDy > touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
