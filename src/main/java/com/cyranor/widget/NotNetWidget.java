/*
 * Stacks two centred lines of text; a tap on the second line calls the listener's refreshNotNet,
 * and without a listener nothing happens.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown when there is no network: a note and a retry that asks the listener to load again.
 */
public class NotNetWidget extends LinearLayout {

    public interface OnRefreshNetWork {
        void refreshNotNet();
    }

    private OnRefreshNetWork onRefreshNetWork;

    public NotNetWidget(Context context) {
        this(context, null);
    }

    public NotNetWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView note = new TextView(context);
        note.setText("网络不给力");
        addView(note);
        TextView retry = new TextView(context);
        retry.setText("重新加载");
        // Only the retry line is clickable; the note and the rest of the widget ignore taps.
        retry.setOnClickListener(v -> {
            if (onRefreshNetWork != null) {
                onRefreshNetWork.refreshNotNet();
            }
        });
        addView(retry);
    }

    public void setOnRefreshNetWork(OnRefreshNetWork onRefreshNetWork) {
        // The listener can be set after construction because the click lambda reads this field at
        // tap time.
        this.onRefreshNetWork = onRefreshNetWork;
    }
}
