// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk;

import com.kwad.sdk.api.KsAdSDK;

public class KsAdSDKImpl {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return KsAdSDK.getSDKVersion();
    }
}
