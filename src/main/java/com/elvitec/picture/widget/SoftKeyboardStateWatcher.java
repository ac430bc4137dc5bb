/*
 * Tracks soft keyboard visibility for a view's window and notifies registered listeners. Layout
 * passes measure the gap between the root view's height and the bottom of the visible frame.
 * showInput and hideInput also notify every registered watcher of the same window at once, before
 * layout catches up. keyboardOnScreen follows only the measured state, while softKeyboardOpened
 * follows what listeners were last told, which keeps the two paths from reporting a close twice.
 */
package com.elvitec.picture.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells its listeners when the soft keyboard opens (with its height) and closes, by watching how
 * much of the root view the window still shows, and when showInput or hideInput opens or closes
 * it for the watched window.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    /**
     * What listeners were last told; both the layout path and notifyWindow set it.
     */
    private boolean softKeyboardOpened;
    /** Whether the window last showed less of the root view, as a keyboard on screen makes it. */
    private boolean keyboardOnScreen;
    /**
     * Weak keys, so this registry alone never keeps a watcher alive; the Boolean value is not
     * read.
     */
    private static final Map<SoftKeyboardStateWatcher, Boolean> WATCHERS = new WeakHashMap<>();

    public SoftKeyboardStateWatcher(View rootView, Activity activity) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Registering here lets the static showInput and hideInput reach this watcher.
        WATCHERS.put(this, true);
    }

    /**
     * The watchers of the window that holds the view; each told the keyboard opened or closed.
     */
    private static void notifyWindow(View view, boolean opened) {
        for (SoftKeyboardStateWatcher watcher : new ArrayList<>(WATCHERS.keySet())) {
            // Watchers in another window, or already in the reported state, are skipped so their
            // listeners are not told the same thing twice.
            if (watcher.rootView.getRootView() != view.getRootView() || watcher.softKeyboardOpened == opened) {
                continue;
            }
            if (opened) {
                Rect visible = new Rect();
                watcher.rootView.getWindowVisibleDisplayFrame(visible);
                watcher.softKeyboardOpened = true;
                for (SoftKeyboardStateListener listener : new ArrayList<>(watcher.listeners)) {
                    // The height is clamped at 0, so a visible frame that has not shrunk yet never
                    // yields a negative keyboard height.
                    listener.onSoftKeyboardOpened(Math.max(0, watcher.rootView.getRootView().getHeight() - visible.bottom));
                }
            } else {
                watcher.notifyOnSoftKeyboardClosed();
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int heightDiff = rootView.getRootView().getHeight() - visible.bottom;
        // A gap over a quarter of the root height counts as a keyboard. With a 2000 px root, a
        // visible bottom of 1200 gives 800 > 500, so it is open; a bottom of 1900 gives 100, so it
        // is closed.
        boolean shown = heightDiff > rootView.getRootView().getHeight() / 4;
        if (shown && !keyboardOnScreen) {
            keyboardOnScreen = true;
            softKeyboardOpened = true;
            // Listeners are iterated over a copy, so one may remove itself during its callback.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (!shown && keyboardOnScreen) {
            keyboardOnScreen = false;
            // Skipped when hideInput has already reported the close.
            if (softKeyboardOpened) {
                notifyOnSoftKeyboardClosed();
            }
        }
    }

    public void notifyOnSoftKeyboardClosed() {
        softKeyboardOpened = false;
        for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
            listener.onSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public static void showInput(EditText editText, Activity activity) {
        if (editText == null || activity == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        notifyWindow(editText, true);
    }

    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && focus != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        notifyWindow(activity.getWindow().getDecorView(), false);
    }
}
