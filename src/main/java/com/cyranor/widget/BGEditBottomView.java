package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The backdrop under an editing panel; it slides in and out with the panel.
 */
public class BGEditBottomView extends FrameLayout {

    public BGEditBottomView(Context context) {
        this(context, null);
    }

    public BGEditBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
        setTranslationY(getHeight());
        animate().translationY(0).setDuration(200).start();
    }

    /**
     * Slides down by distance pixels and goes.
     */
    public void hide(int distance) {
        animate().translationY(distance).setDuration(200).withEndAction(() -> setVisibility(GONE)).start();
    }
}
