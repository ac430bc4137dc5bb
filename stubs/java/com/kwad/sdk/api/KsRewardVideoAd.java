// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.Placeholder;

/** Shows the placeholder as a three-second "video"; when it has played, the reward is verified and the page closes. */
public class KsRewardVideoAd {
    private static final long PLAY_TIME = 3000;
    private final String posId;
    private RewardAdInteractionListener listener;
    private int bidEcpm;
    private boolean shown;

    KsRewardVideoAd(String posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || activity == null || activity.isFinishing() || listener == null) {
            return;
        }
        shown = true;
        Dialog dialog = Placeholder.showFullScreen(activity, posId, v -> listener.onAdClicked(), listener::onPageDismiss);
        listener.onVideoPlayStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A page closed early gets only onPageDismiss; nothing here calls onVideoSkipToEnd,
            // which the SDK reports when the user skips.
            if (!dialog.isShowing()) {
                return;
            }
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            dialog.dismiss();
        }, PLAY_TIME);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
