package com.cyranor.uitls.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Heights of the system bars, read from the system's dimensions (0 when a bar has none).
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
