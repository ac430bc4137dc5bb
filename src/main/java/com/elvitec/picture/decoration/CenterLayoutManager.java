/*
 * A horizontal LinearLayoutManager whose smooth scroll to a position stops with that item centred
 * in the list, at an adjustable pace.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表：平滑滚动时把选中项停在列表正中
 */

public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * Each call to smoothScrollToPosition builds its own scroller, so a setSpeed call applies to
     * scrolls started after it.
     */
    private float speed = 25f;

    public CenterLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Box centre minus view centre: a box of 0–1000 and a view of 700–900 give 500 −
                // 800 = −300, so the view moves 300px toward the start; snapPreference is ignored.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                // Example: 25 at 480 dpi gives about 0.052 ms per pixel.
                return speed / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Milliseconds to scroll one inch: the larger, the slower (25 unless set).
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

}
