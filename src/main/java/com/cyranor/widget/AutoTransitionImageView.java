package com.cyranor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fades each new picture in.
 */
public class AutoTransitionImageView extends AppCompatImageView {

    public AutoTransitionImageView(Context context) {
        this(context, null);
    }

    public AutoTransitionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        setAlpha(0f);
        animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Shows the picture, faded in only when animate.
     */
    public void setImageBitmap(Bitmap bm, boolean animate) {
        if (animate) {
            setImageBitmap(bm);
        } else {
            super.setImageBitmap(bm);
        }
    }

    public void destroy() {
        animate().cancel();
        setImageDrawable(null);
    }
}
