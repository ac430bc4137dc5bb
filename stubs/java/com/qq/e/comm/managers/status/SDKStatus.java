// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Fixed text in this stub; the GDT SDK gives its version number.
     */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
