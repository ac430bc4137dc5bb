/*
 * One instance guards a Stack of activities with its own monitor. Every instance method is
 * synchronized, and the static getActivityStack locks the same INSTANCE before it copies. Entries
 * are added in creation order, so the last element is the newest and lookups walk from the oldest.
 * removeActivity is package-private, so only code in this package, such as BaseApplication's
 * destroy callback, can drop an entry without finishing it.
 */
package com.zentetix.framework;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities. BaseApplication adds each activity when it is created and drops
 * it when it is destroyed, so a screen can look up or close another one.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    /**
     * Holds strong references until each activity is removed, through removeActivity or
     * finishActivity.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * The open activities, oldest first: a copy, so callers may finish activities while they go
     * through it.
     */
    public static Stack<Activity> getActivityStack() {
        // Locks INSTANCE because the synchronized instance methods lock on it too, so the copy
        // cannot interleave with an add or a remove.
        synchronized (INSTANCE) {
            Stack<Activity> copy = new Stack<>();
            copy.addAll(INSTANCE.activityStack);
            return copy;
        }
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are ignored, so an activity appears at most once and a single remove takes it
        // out.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** Drops the activity from the stack without finishing it (it is being destroyed). */
    synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The activity added last, or null when none is open. */
    public synchronized Activity currentActivity() {
        // lastElement throws on an empty Stack, which is why emptiness is checked first.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Removes the activity from the stack and finishes it if it is not finishing already. */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // Skips finish when the activity is already finishing, so a second call does not finish it
        // again.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The open activity of that class added first, or null. */
    public synchronized Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Needs an exact class match, so an instance of a subclass of cls is not returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
