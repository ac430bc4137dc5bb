/*
 * A pager tab title that keeps its parent's selection behaviour and also switches typeface: bold
 * for the selected tab and default for the others. onEnter and onLeave only pass through to the
 * parent.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.seldeno.next.common.commonwidget.indicator.ScaleTransitionPagerTitleView;

public class SimpleTextView extends ScaleTransitionPagerTitleView {
    public SimpleTextView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Resetting to Typeface.DEFAULT undoes the bold set in onSelected once another tab takes
        // the selection.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
