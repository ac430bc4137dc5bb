// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

import android.app.Activity;

import com.qq.e.comm.util.Placeholder;

/** Shows the placeholder over the activity until the user closes it. */
public class KsInterstitialAd {
    private final String posId;
    private AdInteractionListener listener;
    private int bidEcpm;

    KsInterstitialAd(String posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Placeholder.showFullScreen(activity, posId, v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onPageDismiss();
                listener.onAdClosed();
            }
        });
        // onAdShow follows the page going up, and no video callback or onSkippedAd is ever called
        // here; the SDK's interstitial can be a video ad and reports those.
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();

        void onAdClosed();
    }
}
