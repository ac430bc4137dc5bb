/*
 * Builds a row of equal-width text tabs and keeps at most one of them marked selected. addTab
 * wires each tab's click to selectTab and selects the first tab that is added. selectTab updates
 * the selected state of every tab view and then tells each registered listener. Tabs are only made
 * through newTab, and the inner Tab reads the outer tabs list to report its position.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's mode tabs (picture, video). A pressed tab becomes the selected one.
 */
public class CameraTabView extends LinearLayout {

    /**
     * Tab order here matches child view order because addTab appends to both and removeTabAt
     * removes from both; getPosition relies on this.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Null until the first addTab, and null again after the selected tab is removed; the next tab
     * added then becomes selected.
     */
    private Tab selected;

    public CameraTabView(Context context) {
        this(context, null);
    }

    public CameraTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
        tab.view.setOnClickListener(v -> selectTab(tab));
        // Width 0 with weight 1 shares the row width equally among the tabs.
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (selected == null) {
            selectTab(tab);
        }
    }

    public void removeTabAt(int position) {
        Tab tab = tabs.remove(position);
        removeView(tab.view);
        if (selected == tab) {
            selected = null;
        }
    }

    public void setIndicateCenter(boolean center) {
        setGravity(center ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    /**
     * Kept for the camera screen's call: here a tab is selected by pressing it.
     */
    public void setScrollAutoSelected(boolean autoSelected) {
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Pressing the tab that is already selected only reports onTabReselected. Otherwise each
     * listener hears onTabUnselected for the previous tab before onTabSelected for the new one;
     * the first call is skipped when there was no previous tab.
     */
    private void selectTab(Tab tab) {
        if (tab == selected) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        for (OnTabSelectedListener listener : listeners) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    public class Tab {
        private final TextView view;

        Tab(TextView view) {
            this.view = view;
            view.setGravity(Gravity.CENTER);
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            // Returns -1 once the tab has been removed.
            return tabs.indexOf(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
