/*
 * Builds from the adapter a HorizontalScrollView holding a frame with a horizontal row of title
 * views and, over them, the adapter's indicator view. Each layout records every title's bounds and
 * hands them to the indicator. Pager events arrive through IPagerNavigator: scrolling moves the
 * indicator and blends the two neighbouring titles, and selection calls select. select marks one
 * title selected and the rest deselected, then scrolls so that title's centre lands at
 * scrollPivotX of the navigator's width. build runs on setAdapter and again on attach, each time
 * replacing every view.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of titles with an indicator under them, built from a CommonNavigatorAdapter.
 * The selected title is scrolled to scrollPivotX of the width (0.5 centres it).
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<RectF> titleBounds = new ArrayList<>();
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    /**
     * This is a fraction of the navigator's width. 0 would bring the selected title's centre to
     * the left edge, and 1 to the right edge.
     */
    private float scrollPivotX = 0.5f;
    private boolean smoothScroll = true;
    private boolean reselectWhenLayout = true;
    /**
     * The last selected index. It survives rebuilds and is clamped to the new title count.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /** Whether a new layout selects the selected title again (for example after a resize). */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its content, so it may be wider than the navigator; that extra width is
        // what the scroll view scrolls.
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // The indicator is added after the row and fills the same frame, so it is drawn over
            // the titles and shares their coordinates, which makes the recorded title bounds
            // usable as they are.
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Clamps the kept selection to the new count: 5 with three titles becomes 2. With no
        // titles it becomes 0, and select then touches nothing.
        select(Math.min(selected, Math.max(0, titles.size() - 1)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        // Bounds are only known after layout, so any select before the first layout skips the
        // scroll because this list is still empty.
        titleBounds.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            titleBounds.add(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (indicator != null) {
            indicator.onTitleBounds(titleBounds);
            // Places the indicator on the selected page with no offset, so it is right even before
            // the pager moves.
            indicator.onPageScrolled(selected, 0f, 0);
        }
        if (reselectWhenLayout && !titles.isEmpty()) {
            select(selected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // The second bound implies the first. For example, position 2 with offset 0.3 sends
        // onLeave(0.3) to title 2 and onEnter(0.3) to title 3. At offset 0 neither is called, and
        // direction is always passed as true.
        if (position < titles.size() && position + 1 < titles.size() && positionOffset > 0f) {
            titles.get(position).onLeave(position, titles.size(), positionOffset, true);
            titles.get(position + 1).onEnter(position + 1, titles.size(), positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    /**
     * Scroll state is ignored; selection comes only from onPageSelected.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
        if (scrollView != null && position < titleBounds.size()) {
            RectF bounds = titleBounds.get(position);
            // Worked example: a title centred at 500 in a navigator 400 wide with pivot 0.5
            // scrolls to x = 300.
            int x = (int) (bounds.centerX() - getWidth() * scrollPivotX);
            if (smoothScroll) {
                scrollView.smoothScrollTo(x, 0);
            } else {
                scrollView.scrollTo(x, 0);
            }
        }
    }
}
