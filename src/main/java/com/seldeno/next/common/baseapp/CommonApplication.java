/*
 * Static holders that are set once at start-up and read by library helpers.
 */
package com.seldeno.next.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the common library's helpers, and the device IMEI once it is known.
 */
public class CommonApplication {
    private static Application application;
    private static String imei;

    public static void initApplication(Application app) {
        application = app;
    }

    public static Context getAppContext() {
        // Null until initApplication runs; returns the Application itself.
        return application;
    }

    public static void setImei(String value) {
        imei = value;
    }

}
