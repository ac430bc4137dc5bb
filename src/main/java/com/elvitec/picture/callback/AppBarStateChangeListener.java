/*
 * Turns AppBarLayout offset callbacks into three states: expanded at offset 0, collapsed once the
 * offset's magnitude reaches the total scroll range, and idle in between. The subclass is told
 * only when the state differs from the last one recorded.
 */
package com.elvitec.picture.callback;

import com.google.android.material.appbar.AppBarLayout;

/**
 * <p>
 *     用来判断上滑和下滑
 * </p>
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting at IDLE means a first callback at a partial offset reports nothing, while a first
     * callback at 0 reports EXPANDED.
     */
    private State currentState = State.IDLE;

    /**
     * Declared final so subclasses cannot skip the de-duplication and only receive onStateChanged.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
