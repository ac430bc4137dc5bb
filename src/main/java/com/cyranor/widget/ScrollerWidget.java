/*
 * Slides its content by animating the layout's scroll offset. startScroller starts a Scroller, and
 * each draw's computeScroll moves to the scroller's current point and requests another frame until
 * the slide ends.
 */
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
     * Slides the content's scroll from startX to endX and from startY to endY pixels, as its
     * callers pass them: (0, 0, 0, 10dp) lifts it by 10dp and (0, 0, 10dp, 0) brings it back.
     */
    public void startScroller(int startX, int endX, int startY, int endY) {
        // Scroller takes a start and a distance, so the end points become distances: startY 0 and
        // endY 10dp give a 10dp slide.
        scroller.startScroll(startX, startY, endX - startX, endY - startY);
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
        startScroller(getScrollX(), 0, getScrollY(), 0);
    }

    /**
     * Slides the content down by distance pixels, out of sight.
     */
    public void hide(int distance) {
        // A negative scroll shifts the content down: distance 200 from scroll 0 slides to scrollY
        // -200, and X stays where it is.
        startScroller(getScrollX(), getScrollX(), getScrollY(), -distance);
    }
}
