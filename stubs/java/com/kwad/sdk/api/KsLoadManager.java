// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Answers each load on the main thread with placeholder ads for the scene's slot. */
public class KsLoadManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager(Context context) {
    }

    /**
     * Any positive slot id is filled here, with adNum ads (at least one), so a load never fails
     * for lack of ads; the SDK requests ads from its servers and can answer with an error or fewer
     * ads.
     */
    private static String slot(KsScene scene) {
        return scene == null || scene.posId <= 0 ? null : String.valueOf(scene.posId);
    }

    private static int count(KsScene scene) {
        return Math.max(1, scene.adNum);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        handler.post(() -> {
            String posId = slot(scene);
            if (posId == null) {
                listener.onError(40003, "no ad for an empty slot");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(posId));
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        handler.post(() -> {
            String posId = slot(scene);
            if (posId == null) {
                listener.onError(40003, "no ad for an empty slot");
                return;
            }
            List<KsInterstitialAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                ads.add(new KsInterstitialAd(posId));
            }
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        handler.post(() -> {
            String posId = slot(scene);
            if (posId == null) {
                listener.onError(40003, "no ad for an empty slot");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                ads.add(new KsRewardVideoAd(posId));
            }
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        handler.post(() -> {
            String posId = slot(scene);
            if (posId == null) {
                listener.onError(40003, "no ad for an empty slot");
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                ads.add(new KsNativeAd(posId));
            }
            listener.onNativeAdLoad(ads);
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
