// Stand-in for the ad-report SDK's entry point: registering only records the application, no reports are sent.
package com.adsdk.report.core;

import android.app.Application;

/**
 * Registers the app with the ad-report SDK once the user has agreed to the privacy terms.
 */
public class AdReporter {
    private static Application registered;

    public static void register(Application application) {
        registered = application;
    }
}
