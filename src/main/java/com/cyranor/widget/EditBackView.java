package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The "back to editing" bar: shown over the preview, a tap on it goes back.
 */
public class EditBackView extends FrameLayout {

    public interface OnEditBackListener {
        void editBack();
    }

    private OnEditBackListener listener;

    public EditBackView(Context context) {
        this(context, null);
    }

    public EditBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getChildCount() == 0) {
            TextView text = new TextView(context);
            text.setText("返回编辑");
            addView(text);
        }
        setOnClickListener(v -> {
            if (listener != null) {
                listener.editBack();
            }
        });
    }

    public void setOnEditBackListener(OnEditBackListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
