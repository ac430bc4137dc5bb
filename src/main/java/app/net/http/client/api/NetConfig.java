/*
 * Both settings are static volatile, so a value written on one thread is seen on others.
 * Collection starts off, and once enabled no method here turns it off.
 */
package app.net.http.client.api;

import android.content.Context;

/**
 * Settings of the data-collection client: the host it reports to, and whether the user has
 * allowed it to collect.
 */
public class NetConfig {

    private static volatile String host;
    private static volatile boolean dataCollectEnabled;

    public static void initHost(String baseUrl) {
        host = baseUrl;
    }

    /** Called once the user has agreed to the privacy policy. */
    public static void enableDataCollect(Context context) {
        dataCollectEnabled = true;
    }
}
