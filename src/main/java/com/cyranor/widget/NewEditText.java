/*
 * Animates the text field's own scroll position. startScroller starts the slider and invalidates;
 * each later draw pass calls computeScroll, which moves to the slider's current offset and asks
 * for another frame until the slide finishes.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field whose content can slide smoothly.
 */
public class NewEditText extends AppCompatEditText {

    private final Scroller slider;

    public NewEditText(Context context) {
        this(context, null);
    }

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        slider = new Scroller(context);
    }

    /**
     * Slides the content from (startX, startY) by dx and dy pixels.
     */
    public void startScroller(int startX, int startY, int dx, int dy) {
        slider.startScroll(startX, startY, dx, dy);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (slider.computeScrollOffset()) {
            scrollTo(slider.getCurrX(), slider.getCurrY());
            postInvalidate();
        } else {
            // Once the slide is over, the field's normal scroll handling takes over again.
            super.computeScroll();
        }
    }
}
