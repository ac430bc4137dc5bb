/*
 * Keeps a static map from each activity to its page. onCreate puts in a new page, getCurrentPage
 * reads it or makes one, and onDestroy removes it; onPostCreate does nothing.
 */
package com.seldeno.next.common.commonwidget.swipeback;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the swipe-back page of each activity from its onCreate to its onDestroy. The app's
 * screens turn swipe-back off on their page, so no swipe gesture is handled here.
 */
public class SwipeBackHelper {
    /**
     * Keys are the activity objects themselves, and an entry stays until onDestroy is called for
     * that activity.
     */
    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    public static void onCreate(Activity activity) {
        // A second onCreate for the same activity replaces its page with a fresh one holding the
        // defaults.
        pages.put(activity, new SwipeBackPage());
    }

    public static void onPostCreate(Activity activity) {
    }

    /** The activity's page; one is made if onCreate was not called for it. */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = pages.get(activity);
        if (page == null) {
            page = new SwipeBackPage();
            pages.put(activity, page);
        }
        return page;
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }
}
