/*
 * Re-requests the device's union id when the phone-state permission has just been granted, and
 * declares the callback that report requests use.
 */
package com.elvitec.report.union;

import android.Manifest;

import java.util.List;

import app.device.union.UnionIdRequester;

/**
 * The device's union id, which the server gives out from the device's ids.
 */
public class UnionUtils {

    /** Once the phone permission is among those just granted, the id is asked for again with the now readable device id. */
    public static void phoneCompensatorUnionId(List permissions) {
        // contains compares by equals, so the list must hold permission name strings; a null list
        // does nothing.
        if (permissions != null && permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            UnionIdRequester.requestUnionID();
        }
    }

    /** The answer of a report-module request. */
    public interface ReqResultListener {
        <T> void onSuccess(T responseData);

        void onError(Throwable throwable, boolean isParseError);
    }
}
