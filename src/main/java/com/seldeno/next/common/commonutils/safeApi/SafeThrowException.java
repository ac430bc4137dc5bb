/*
 * Logs message at error level together with a newly made exception, whose stack trace shows where
 * send was called; nothing is thrown.
 */
package com.seldeno.next.common.commonutils.safeApi;

import android.util.Log;

/**
 * Reports a misuse of an API without crashing the app: the message and the caller's stack go to
 * the error log.
 */
public class SafeThrowException {
    private static final String TAG = "SafeThrowException";

    public static void send(String message) {
        Log.e(TAG, message, new UnsupportedOperationException(message));
    }
}
