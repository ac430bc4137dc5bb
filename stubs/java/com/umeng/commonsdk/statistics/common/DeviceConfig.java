// Stand-in for the Umeng analytics SDK (not served here): every call is accepted and nothing is recorded or sent.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {
    /** The stand-in reads no device id. */
    public static String getImeiNew(Context context) {
        return "";
    }
}
