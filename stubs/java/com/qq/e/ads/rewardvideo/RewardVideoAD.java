// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.Placeholder;

import java.util.HashMap;
import java.util.Map;

/** Shows the placeholder as a three-second "video"; when it has played, the reward is given and the ad closes. */
public class RewardVideoAD {
    private static final long PLAY_TIME = 3000;
    private final Activity activity;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * This stub ignores the listener; the GDT SDK keeps it and asks it before an app download from
     * the ad starts.
     */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        handler.post(() -> {
            if (!GDTAdSdk.isInitialized()) {
                listener.onError(new AdError(2003, "the SDK has not been initialised"));
                return;
            }
            if (activity == null || posId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "no ad for an empty slot"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!loaded || shown || activity.isFinishing()) {
            return;
        }
        shown = true;
        Dialog dialog = Placeholder.showFullScreen(activity, posId, v -> listener.onADClick(), listener::onADClose);
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            listener.onReward(reward);
            dialog.dismiss();
        }, PLAY_TIME);
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    /**
     * Does nothing in this stub, whereas the GDT SDK reports the bidding result for this ad.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
