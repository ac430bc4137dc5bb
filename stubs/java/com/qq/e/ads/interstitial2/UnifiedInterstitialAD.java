// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.Placeholder;

/** Loads at once and shows the placeholder until the user closes it. */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * The option is ignored in this stub, so no mute or autoplay setting takes effect; GDT applies
     * it to the interstitial's video playback.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!GDTAdSdk.isInitialized()) {
                listener.onNoAD(new AdError(2003, "the SDK has not been initialised"));
                return;
            }
            if (activity == null || posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "no ad for an empty slot"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void showAsPopupWindow() {
        show();
    }

    public void show() {
        if (!loaded || dialog != null || activity.isFinishing()) {
            return;
        }
        dialog = Placeholder.showFullScreen(activity, posId, v -> {
            listener.onADClicked();
            listener.onADLeftApplication();
        }, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public boolean isValid() {
        return loaded && dialog == null;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        close();
    }
}
