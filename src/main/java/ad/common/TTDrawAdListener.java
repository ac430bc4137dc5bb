/*
 * Callback that hands over a list of TTDrawFeedAd draw ads together with a success flag.
 */
package ad.common;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

public interface TTDrawAdListener {
    void TTDrawVideoAdData(List<TTDrawFeedAd> ads, boolean isSuccess);
}
