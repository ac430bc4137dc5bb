// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.Placeholder;

/** Shows the placeholder as a three-second "video"; when it has played, the reward arrives and the ad closes. */
public class TTRewardVideoAd {
    private static final long PLAY_TIME = 3000;
    private final String codeId;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        // Fixed here; in Pangle it depends on the loaded ad.
        return 2;
    }

    /**
     * The listener is dropped here; Pangle reports app download progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        if (activity == null || activity.isFinishing() || listener == null) {
            return;
        }
        Dialog dialog = Placeholder.showFullScreen(activity, codeId, v -> listener.onAdVideoBarClick(), listener::onAdClose);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            dialog.dismiss();
        }, PLAY_TIME);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
