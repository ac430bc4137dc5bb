// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.Placeholder;

/** Shows the placeholder as a three-second "video", then closes. */
public class TTFullScreenVideoAd {
    private static final long PLAY_TIME = 3000;
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        // Fixed at 2 for every ad.
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null || activity.isFinishing() || listener == null) {
            return;
        }
        Dialog dialog = Placeholder.showFullScreen(activity, codeId, v -> listener.onAdVideoBarClick(), listener::onAdClose);
        listener.onAdShow();
        // Ends after three seconds with no skip, so onSkippedVideo is never called, unlike the
        // SDK's skippable video.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            listener.onVideoComplete();
            dialog.dismiss();
        }, PLAY_TIME);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
