// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.Placeholder;

/** The splash view shows the placeholder; once attached it shows for three seconds and then closes. */
public class CSJSplashAd {
    private static final long SHOW_TIME = 3000;
    private final FrameLayout view;
    private SplashAdListener listener;
    private boolean shown;

    CSJSplashAd(Context context, String codeId) {
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown) {
                    shown = true;
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (listener != null) {
                            listener.onSplashAdClose(CSJSplashAd.this, 3);
                        }
                    }, SHOW_TIME);
                }
            }
        };
        view.addView(Placeholder.create(context, codeId, v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        }));
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        // Fixed at 2 for every ad, where the SDK reports the loaded ad's own type.
        return 2;
    }

    /**
     * Empty: no download ever starts, so this listener is dropped and never called.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
