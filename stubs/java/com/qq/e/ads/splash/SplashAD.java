// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.Placeholder;

/** Loads at once, shows a placeholder for three seconds with a tick each second, then dismisses. */
public class SplashAD {
    private static final long SHOW_TIME = 3000;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;
    private DownloadConfirmListener downloadConfirmListener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    /**
     * The fetchDelay argument is ignored in this stub; in the GDT SDK it sets how long a fetch may
     * take, in milliseconds, before it gives up.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    private void load(Runnable then) {
        handler.post(() -> {
            if (!GDTAdSdk.isInitialized()) {
                listener.onNoAD(new AdError(2003, "the SDK has not been initialised"));
                return;
            }
            if (context == null || posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "no ad for an empty slot"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            if (then != null) {
                then.run();
            }
        });
    }

    public void preLoad() {
        load(null);
    }

    public void fetchFullScreenAdOnly() {
        load(null);
    }

    public void fetchAndShowIn(ViewGroup container) {
        load(() -> showFullScreenAd(container));
    }

    public void showFullScreenAd(ViewGroup container) {
        if (!loaded || shown || container == null) {
            return;
        }
        shown = true;
        View view = Placeholder.create(container.getContext(), posId, v -> listener.onADClicked());
        container.removeAllViews();
        container.addView(view);
        handler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        for (long left = SHOW_TIME; left > 0; left -= 1000) {
            final long tick = left;
            handler.postDelayed(() -> listener.onADTick(tick), SHOW_TIME - left);
        }
        handler.postDelayed(() -> {
            container.removeView(view);
            listener.onADDismissed();
        }, SHOW_TIME);
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    /**
     * Does nothing in this stub; in the GDT SDK these two report the outcome of a bid back to the
     * SDK.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }
}
