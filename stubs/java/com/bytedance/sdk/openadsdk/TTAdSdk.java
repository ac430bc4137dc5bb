// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Started once init has an app id; before that there is no ad manager. */
public class TTAdSdk {
    private static TTAdConfig config;
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        if (context != null) {
            manager = new TTAdManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public static void start(Callback callback) {
        if (manager == null || config == null || config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "init has not run with an app id");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    /**
     * Empty: the new config is dropped, where the SDK applies it.
     */
    public static void updateAdConfig(TTAdConfig adConfig) {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
