// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

import com.qq.e.comm.util.Placeholder;

import java.util.ArrayList;
import java.util.List;

/** A native ad with a name and a description and no pictures. */
public class KsNativeAd {
    private final String posId;
    private int bidEcpm;

    KsNativeAd(String posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public String getProductName() {
        return "AD";
    }

    public String getAppName() {
        return "AD";
    }

    public String getAdDescription() {
        return "AD " + posId;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public KsImage getVideoCoverImage() {
        return null;
    }
}
