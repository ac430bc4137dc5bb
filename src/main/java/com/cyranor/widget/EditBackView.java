/*
 * Turns a tap anywhere on the frame into the listener's editBack call, and lets the caller show
 * the frame or remove it from the layout.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The back button over the preview (its word comes from the layout): a tap on it goes back.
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
        // With no listener set, a tap does nothing.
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
        // GONE also frees the space the frame took in the layout.
        setVisibility(GONE);
    }
}
