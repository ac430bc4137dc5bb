// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

import android.content.Context;

/** Started once init has an app id; before that there is no load manager. */
public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        if (context == null || config == null || config.appId == null || config.appId.isEmpty()) {
            if (config != null && config.initCallback != null) {
                config.initCallback.onFail(-1, "no app id");
            }
            return false;
        }
        loadManager = new KsLoadManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    /**
     * The flag is dropped in this stub; the Kuaishou SDK uses it to turn personalized ads on or
     * off.
     */
    public static void setPersonalRecommend(boolean enable) {
    }

    public static void setProgrammaticRecommend(boolean enable) {
    }
}
