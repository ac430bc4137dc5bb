// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/** A feed ad with a title, a description and no pictures. */
public class TTFeedAd implements TTNativeAd {
    private final String codeId;

    TTFeedAd(String codeId) {
        this.codeId = codeId;
    }

    @Override
    public String getTitle() {
        // A fixed title, where the SDK gives the served ad's own.
        return "AD";
    }

    @Override
    public String getDescription() {
        return "AD " + codeId;
    }

    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }
}
