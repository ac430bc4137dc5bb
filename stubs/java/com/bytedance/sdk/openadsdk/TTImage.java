// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public String getImageUrl() {
        return "";
    }

    public boolean isValid() {
        return false;
    }
}
