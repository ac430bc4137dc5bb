// Stand-in for BannerViewPager's listener adapter (com.zhpan.bannerview), not served by Maven Central: called members only.
package com.zhpan.bannerview.adapter;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener whose callbacks do nothing: override the ones needed.
 */
public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
