/*
 * CommonNavigator passes new bounds after each layout, then calls onPageScrolled with offset 0 to
 * place the mark. After that it forwards every pager scroll here.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.graphics.RectF;

import java.util.List;

/**
 * The mark under the selected title of a CommonNavigator.
 */
public interface IPagerIndicator {
    /** The bounds of the titles, in the navigator's coordinates, one per page. */
    void onTitleBounds(List<RectF> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
