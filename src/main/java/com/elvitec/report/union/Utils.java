/*
 * Re-reads and saves the device's IMEI through DeviceImeiUtil, but only when the caller says the
 * phone permission has been granted.
 */
package com.elvitec.report.union;

import android.content.Context;

import app.util.DeviceImeiUtil;

/**
 * Device id upkeep of the report module.
 */
public class Utils {

    /** Once the phone permission is granted the device id can be read: it is read again and kept. */
    public static void afterPermissionRefreshImeiCache(Context context, boolean phonePermissionGranted) {
        if (phonePermissionGranted) {
            DeviceImeiUtil.getImeiAndSaveSharedFile(context);
        }
    }
}
