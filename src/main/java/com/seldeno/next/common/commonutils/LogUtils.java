package com.seldeno.next.common.commonutils;

import android.util.Log;

/**
 * Short-hand logging under the tag LogUtils.TAG, or under a given tag.
 */
public class LogUtils {
    public static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void logd(String msg) {
        Log.d(TAG, msg);
    }

    public static void logi(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** Logs the parts after the tag, joined with spaces. */
    public static void exi(String tag, Object... msg) {
        Logger.exi(tag, msg);
    }
}
