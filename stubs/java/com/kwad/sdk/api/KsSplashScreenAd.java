// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.Placeholder;

/** The view shows the placeholder; once attached it shows for three seconds and then ends. */
public class KsSplashScreenAd {
    private static final long SHOW_TIME = 3000;
    private final String posId;
    private int bidEcpm;

    KsSplashScreenAd(String posId) {
        this.posId = posId;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return new FrameLayout(context) {
            private boolean started;

            {
                addView(Placeholder.create(context, posId, v -> listener.onAdClicked()));
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // Only the first attach starts the timer, and it ends even if the view is gone; no
                // skip button exists here, so onSkippedAd never comes, unlike the SDK's splash.
                if (!started) {
                    started = true;
                    listener.onAdShowStart();
                    new Handler(Looper.getMainLooper()).postDelayed(listener::onAdShowEnd, SHOW_TIME);
                }
            }
        };
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
