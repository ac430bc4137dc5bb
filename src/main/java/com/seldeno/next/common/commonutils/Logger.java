package com.seldeno.next.common.commonutils;

import android.util.Log;

/**
 * Debug logging under a tag. Each call joins its parts into one message.
 */
public class Logger {
    public static final String TAG = "Logger";
    public static final String ZYTAG = "zytag";
    public static final String ljl = "ljl";

    /** Logs the parts after the tag, joined with spaces. */
    public static void exi(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    /** Logs under tag the parts after it (typically a sub-tag and a message). */
    public static void i(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    public static void e(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    /** Logs a caught exception with its context. */
    public static void iCatch(String tag, String subTag, String msg, Throwable e) {
        Log.i(tag, subTag + " " + msg, e);
    }

    private static String join(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }
}
