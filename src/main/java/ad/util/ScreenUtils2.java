/*
 * Static helpers that read the context's DisplayMetrics afresh on each call, so nothing is cached.
 */
package ad.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes of the display the context belongs to, in pixels and in dp.
 */
public class ScreenUtils2 {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width is divided by density, so 1080 px at density 3.0 gives 360.0 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static int px2dip(Context context, int px) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive px: 300 px at
        // density 2.75 is 109.09, plus 0.5 is 109.59, cut to 109.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
