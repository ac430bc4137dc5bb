package com.cyranor.uitls.utils;

import android.os.Build;

/** Device model lookups. */
public class SystemUtils {
    public static final String MODEL_VIVO_X7 = "vivo X7";

    /** The phone's model name, e.g. "vivo X7". */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
