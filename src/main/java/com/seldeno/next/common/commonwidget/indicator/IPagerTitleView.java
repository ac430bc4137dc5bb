/*
 * When a page is selected, CommonNavigator calls onSelected or onDeselected on every title. During
 * a scroll it calls onLeave on the current page's title and onEnter on the next one's, both with
 * the same offset.
 */
package com.seldeno.next.common.commonwidget.indicator;

/**
 * A title of a CommonNavigator: it hears when its page is selected, and how far the pager has
 * moved towards it (enter) or away from it (leave), from 0 to 1.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
