/*
 * Fields are package-private and start with swipe-back on, sensitivity 0.5, and relate off with
 * zero offset and zero edge.
 */
package com.seldeno.next.common.commonwidget.swipeback;

/**
 * The swipe-back settings of one activity. Each setter returns the page, so settings can be
 * chained.
 */
public class SwipeBackPage {
    boolean swipeBackEnable = true;
    float swipeSensitivity = 0.5f;
    boolean swipeRelateEnable;
    int swipeRelateOffset;
    int swipeEdge;

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    /**
     * The value is stored as given; no range is checked here.
     */
    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        swipeSensitivity = sensitivity;
        return this;
    }

    /** Whether the page below moves along while this one is swiped away. */
    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        swipeRelateEnable = enable;
        return this;
    }

    /**
     * The offset is stored as given, with no check and no unit applied here.
     */
    public SwipeBackPage setSwipeRelateOffset(int offset) {
        swipeRelateOffset = offset;
        return this;
    }

    /** How far from the left edge (px) a swipe may start. */
    public SwipeBackPage setSwipeEdge(int edge) {
        swipeEdge = edge;
        return this;
    }
}
