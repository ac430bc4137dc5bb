/*
 * Loads a splash ad through the SDK's load manager and shows it by placing the ad's view inside a
 * container the caller supplies. loadAd keeps the ad and builds its view during the load callback.
 * It wires an interaction listener that maps show start, click, show end or skip, and show errors
 * to the inherited callback, and the load succeeds only if the view was built. show can set the
 * bid eCPM and then replaces the container's children with that view. The activity passed to
 * loadAd is kept to build the view and to check it is still alive in show.
 */
package ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.bidding.util.AdLogger;

/**
 * 快手开屏
 */
public class SplashKsAdapter extends AdAdapter {

    /**
     * Set as soon as the SDK delivers an ad, before the view is checked.
     */
    private KsSplashScreenAd ksSplashAd;
    /**
     * The ad's own view, built in the load callback; this is not the container parameter named
     * view in show.
     */
    private View view;
    /**
     * Held strongly by the adapter; show does nothing once this activity is finishing.
     */
    private Activity activity;

    public SplashKsAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String adsid, String adsCode) {
        long startTime = System.currentTimeMillis();
        try {
            this.activity = activity;
            AdLogger.d("AggAd", "SplashKsLoadAdAdapter-loadAd-adsid = " + adsid);
            // The ad id must parse as a long. A value such as "abc" throws NumberFormatException,
            // which is caught below and reported as a load failure.
            KsScene scene = new KsScene.Builder(Long.parseLong(adsid)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int i, String s) {
                    AdLogger.e("AggAd", "SplashKsLoadAdAdapter-onError-adsid = " + adsid + "  msg = " + s + " cost time = " + (System.currentTimeMillis() - startTime));
                    // For example the message "request timeout" gets the timeout reason; a null,
                    // empty or other message gets the invalid response reason.
                    if(!TextUtils.isEmpty(s) && s.contains("time")) {
                        callback.onLoadFail("超时");
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }

                @Override
                public void onRequestResult(int i) {
                }

                @Override
                public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                    ksSplashAd = ksSplashScreenAd;
                    AdLogger.d("AggAd", "SplashKsLoadAdAdapter-onSplashScreenAdLoad-adsid = " + adsid);
                    // The view is created here, not in show, so its null check can decide whether
                    // the load succeeds or fails.
                    view = ksSplashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger.e("AggAd", "SplashKsLoadAdAdapter-onAdClicked  adsid = " + adsid);
                            callback.onClick();
                        }

                        @Override
                        public void onAdShowError(int i,String s) {
                            AdLogger.e("AggAd", "SplashKsLoadAdAdapter-onAdShowError -msg = " + s + "adsid = " + adsid);
                            // A show error is reported through onLoadFail, so the callback can get
                            // a load failure after a load success.
                            callback.onLoadFail("回包不合法");
                        }

                        @Override
                        public void onAdShowEnd() {
                            AdLogger.e("AggAd", "SplashKsLoadAdAdapter-onAdShowEnd  adsid = " + adsid);
                            callback.onClose();
                        }

                        @Override
                        public void onAdShowStart() {
                            AdLogger.e("AggAd", "SplashKsLoadAdAdapter-onAdShowStart adsid = " + adsid);
                            callback.onExposure();
                        }

                        @Override
                        public void onSkippedAd() {
                            // A skip is reported through onClose, the same as a normal end.
                            AdLogger.e("AggAd", "SplashKsLoadAdAdapter-onSkippedAd  adsid = " + adsid);
                            callback.onClose();
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {

                        }

                    });
                    if (view != null) {
                        callback.onLoadSuccess();
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.e("AggAd", "SplashKsLoadAdAdapter-loadAd error -adsid = " + adsid);
            callback.onLoadFail("回包不合法");
        }
    }

    @Override
    public void show(int ecpm, ViewGroup view) {
        // Nothing is shown unless an ad was loaded and the activity passed to loadAd is still
        // alive.
        if (ksSplashAd != null && activity != null && !activity.isFinishing()) {
            if (biddingEnabled) {
                ksSplashAd.setBidEcpm(ecpm);
            }

            // The container is emptied first so the ad view fills it alone, sized MATCH_PARENT in
            // both directions.
            view.removeAllViews();
            this.view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.addView(this.view);
        }
    }

    @Override
    public void dealUnuseAd() {

    }

    @Override
    public void destory() {
        // Only drops the ad reference; the built view and the activity stay held, getECPM returns
        // 0 and show does nothing.
        if (ksSplashAd != null) {
            ksSplashAd = null;
        }

    }

    @Override
    public Object getAdObject() {
        return ksSplashAd;
    }

    @Override
    public int getECPM() {
        return ksSplashAd != null ? ksSplashAd.getECPM() : 0;
    }
}
