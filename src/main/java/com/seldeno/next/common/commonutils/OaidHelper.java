package com.seldeno.next.common.commonutils;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.DeviceInfo2;

/**
 * The device's OAID (the advertising id of Chinese Android devices).
 */
public class OaidHelper {

    /** Told when the device ids are available. */
    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }

    /** The OAID stored so far ("" while the OAID library has not answered yet). */
    public static String getOAID(Context context) {
        return DeviceInfo2.INSTANCE.getOaid();
    }
}
