/*
 * Centred text view that animates a row of up to three dots. A runnable started on attach and
 * removed on detach steps the count every 400 ms and redraws, and onDraw paints that many circles
 * with the text's own paint.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A busy sign: dots that come and go after its text while it is shown.
 */
public class DotAlternatelyView extends AppCompatTextView {

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count cycles 0, 1, 2, 3, 0, so the row fills up and then clears.
            dots = (dots + 1) % 4;
            invalidate();
            postDelayed(this, 400);
        }
    };
    private int dots;

    public DotAlternatelyView(Context context) {
        this(context, null);
    }

    public DotAlternatelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        float radius = getTextSize() / 6f;
        float y = getHeight() - radius * 2;
        for (int i = 0; i < dots; i++) {
            // Dots sit 3 radii apart from centre minus 3 radii onward, near the bottom. With text
            // size 36 the radius is 6, so three dots land at centre −18, centre and centre +18, 12
            // px above the bottom.
            canvas.drawCircle(getWidth() / 2f + (i - 1) * radius * 3, y, radius, getPaint());
        }
    }
}
