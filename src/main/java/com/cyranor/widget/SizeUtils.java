/*
 * Converts dp to whole pixels, rounding to nearest: 3dp at density 1.5 gives 5 pixels.
 */
package com.cyranor.widget;

import android.content.Context;

/**
 * dp to pixels for the screen the context shows on.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
