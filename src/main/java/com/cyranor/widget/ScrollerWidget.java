package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * A layout that slides its content smoothly, used to lift the chosen item of a list.
 */
public class ScrollerWidget extends RelativeLayout {

    private final Scroller scroller;

    public ScrollerWidget(Context context) {
        this(context, null);
    }

    public ScrollerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * Slides the content from (startX, startY) by dx and dy pixels.
     */
    public void startScroller(int startX, int startY, int dx, int dy) {
        scroller.startScroll(startX, startY, dx, dy);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        startScroller(getScrollX(), getScrollY(), -getScrollX(), -getScrollY());
    }

    /**
     * Slides the content down by distance pixels, out of sight.
     */
    public void hide(int distance) {
        startScroller(getScrollX(), getScrollY(), 0, -distance - getScrollY());
    }
}
