/*
 * RelativeLayout that watches touches as they pass through interception and reports their
 * direction to an OnRelativeLayoutListener, leaving the routing to the base RelativeLayout result.
 * A DOWN records the start position, each MOVE compares the absolute x and y travel from that
 * start to call horizontalScroll or verticalScroll, and UP calls moveUp with whether the travel
 * was mostly vertical. With no listener set the calls are skipped and only the tracking fields
 * change.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;

import org.jetbrains.annotations.NotNull;

public class MyRelativeLayout extends RelativeLayout {
    /**
     * Local position at DOWN; each MOVE measures mOffsetX and mOffsetY from it.
     */
    private float mLastPosX;
    private float mLastPosY;
    private int mLastX;
    private int mLastY;
    /**
     * y1 is the local y at DOWN and y3 the local y at the latest MOVE; both go to verticalScroll
     * and moveUp.
     */
    private int y1;
    private int y3;
    /**
     * Set after the first MOVE of a gesture and cleared on UP, so horizontalScroll fires at most
     * once per gesture, and only when that first MOVE is mostly horizontal.
     */
    private boolean isMoving;
    private float mOffsetX;
    private float mOffsetY;
    private boolean isVer;

    public MyRelativeLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public MyRelativeLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        //拦截手势
        int action = ev.getAction();
        // The raw action value is compared, so multi-finger actions fall to default.
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mLastPosX = ev.getX();
                mLastPosY = ev.getY();
                y1 = (int)ev.getY();
                y3 = y1;
                mOffsetX = 0;
                mOffsetY = 0;
                mLastX = (int) ev.getRawX();
                mLastY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                y3 = (int)ev.getY();
                float currx = ev.getX();
                float curry = ev.getY();
                mOffsetX = Math.abs(currx - mLastPosX);
                mOffsetY = Math.abs(curry - mLastPosY);
                Logger.exi(Logger.ljl, "MyRelativeLayout-onInterceptTouchEvent-68-", "y1", y, "y3", y3);
                if (relativeLayoutListener != null) {
                    // Ties count as horizontal: moving 20 right and 20 down from the start is a
                    // horizontal move.
                    if (mOffsetX >= mOffsetY) {
                        if (!isMoving) {
                            relativeLayoutListener.horizontalScroll();
                        }
                    } else {
                        // Passes the current raw y and the raw y of the previous MOVE or DOWN,
                        // then the local start y and latest y.
                        relativeLayoutListener.verticalScroll(y, mLastY, y1, y3);
                    }
                }
                // The previous raw position is updated after the listener call, so the next MOVE
                // compares against this one.
                mLastY = (int) ev.getRawY();
                mLastX = (int) ev.getRawX();
                isMoving = true;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (relativeLayoutListener != null) {
                    Logger.exi(Logger.ljl, "MyRelativeLayout-onInterceptTouchEvent-91-", "mOffsetx", mOffsetX);
                    Logger.exi(Logger.ljl, "MyRelativeLayout-onInterceptTouchEvent-91-", "mOffsetY", mOffsetY);
                    // Offsets come from the last MOVE; a tap with no MOVE leaves both at 0 and
                    // reports false. A DOWN at y 200 with a last MOVE at y 260 and 10 pixels
                    // sideways reports true.
                    relativeLayoutListener.moveUp(ev, mOffsetX < mOffsetY, y1, y3);
                }
                isMoving = false;
                break;
            }
            default:
                break;
        }
        // The decision whether to intercept is left to RelativeLayout.
        return super.onInterceptTouchEvent(ev);
    }

    private OnRelativeLayoutListener relativeLayoutListener;

    public void setOnRelativeLayoutListener (OnRelativeLayoutListener relativeLayoutListener) {
        this.relativeLayoutListener = relativeLayoutListener;
    }


    /**
     * Direction callbacks; this class calls verticalScroll, horizontalScroll and moveUp from
     * onInterceptTouchEvent.
     */
    public interface OnRelativeLayoutListener {
        void verticalScroll(float downY, float currY, int y1, int y3);

        void horizontalScroll();

        void clickTime();

        //y1 点击的y y3 放手时候的y
        //isVerClick 当前点击的是竖直还是水平 true竖直 false水平
        void moveUp(MotionEvent ev, boolean isVerClick, int y1, int y3);
    }



}
