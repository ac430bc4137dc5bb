/*
 * Holds one navigator. setNavigator swaps it in as the only child and then notifies it. The three
 * page callbacks are passed straight on and ignored while no navigator is set.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A tab strip for a pager: it shows its navigator and passes it the pager's movement (see
 * ViewPagerHelper).
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the navigator; a navigator that is a view is shown filling the indicator. */
    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again returns here, so it is neither removed nor rebuilt.
        if (this.navigator == navigator) {
            return;
        }
        removeAllViews();
        this.navigator = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // This comes after addView, so a navigator that builds its children here is already inside
        // the indicator.
        navigator.onAttachToMagicIndicator();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
