/*
 * MagicIndicator forwards the pager's three callbacks here unchanged. It calls
 * onAttachToMagicIndicator after setNavigator has added the navigator as its child.
 */
package com.seldeno.next.common.commonwidget.indicator;

/**
 * What a MagicIndicator shows: it follows the pager's scroll, selection and scroll state.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is put into a MagicIndicator. */
    void onAttachToMagicIndicator();
}
