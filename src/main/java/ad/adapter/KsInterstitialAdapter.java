/*
 * Wraps an SDK interstitial ad behind AdAdapter. loadAd parses the placement id as a number,
 * requests a load through the SDK load manager and stores the first returned ad, reporting success
 * or a failure reason to the callback. Exceptions during setup, such as a non-numeric id, become
 * an invalid-response failure. show sets the bid price in bidding mode, installs the interaction
 * listener that forwards clicks and closes, and displays the ad in the Activity saved at load
 * time. destory only drops the reference, and dealUnuseAd does nothing.
 */
package ad.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import ad.bidding.util.AdLogger;

public class KsInterstitialAdapter extends AdAdapter {

    private static final String TAG = "AggAd";

    private KsInterstitialAd ksInterstitialAd;
    /**
     * Saved in loadAd and used by show both as the host and to choose orientation, so show needs
     * loadAd to have run first.
     */
    private Activity activity;
    private String adId;

    public KsInterstitialAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String callbackId, String extra) {
        adId = callbackId;
        AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-loadAd-adsid = " + adId);
        // Captured so that the error and load logs can report how long the request took.
        final long startTime = System.currentTimeMillis();
        try {
            this.activity = activity;
            // Long.parseLong throws NumberFormatException for a non-numeric id such as "abc"; the
            // catch below turns that into an invalid-response load failure.
            KsScene scene = new KsScene.Builder(Long.parseLong(callbackId))
                    .setBackUrl("ksad://returnback")
                    .build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onRequestResult(int i) {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onRequestResult-adsid = " + adId + "  " + i);
                }

                @Override
                public void onError(int code, String msg) {

                    AdLogger.logError(TAG, "InterKsLoadAdAdapter-onError- adsid = "
                            + adId + " errorcode = " + code
                            + " errormsg = " + msg
                            + " cost time = " + (System.currentTimeMillis() - startTime));
                    // The empty check keeps contains from running on a null message. "request
                    // timeout" gives the timeout reason; anything else, including null or empty,
                    // gives the invalid-response reason.
                    if (!TextUtils.isEmpty(msg) && msg.contains("time")){
                        callback.onLoadFail("超时");
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onInterstitialAdLoad-adsid = "
                            + adId + "  " + list + " cost time = " + (System.currentTimeMillis() - startTime));
                    // A null or empty list counts as a failed load, not a success.
                    if (list != null && list.size() != 0) {
                        ksInterstitialAd = list.get(0);
                        callback.onLoadSuccess();
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLoadFail("回包不合法");
            AdLogger.logError(TAG, "InterKsLoadAdAdapter-快手插屏请求失败 -" + e);
        }

    }

    @Override
    public int getECPM() {
        // Any exception from the SDK call is swallowed and yields 0, the same as when no ad is
        // held.
        if (ksInterstitialAd != null){
            try {
                return ksInterstitialAd.getECPM();
            } catch (Exception ignored) {}
        }
        return 0;
    }

    @Override
    public void destory() {
        // Only the reference is cleared; no SDK release call is made.
        ksInterstitialAd = null;
    }

    @Override
    public void show(int ecpm, ViewGroup background) {
        if (ksInterstitialAd != null){
            // In bidding mode the winning price is set on the ad before it is shown.
            if (biddingEnabled){
                ksInterstitialAd.setBidEcpm(ecpm);
            }
            // Landscape is used only when the saved Activity requests exactly
            // SCREEN_ORIENTATION_LANDSCAPE; any other value, including the sensor landscape modes,
            // passes false.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build();
            // The listener is attached at show time, so only events after this point are
            // forwarded.
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onAdClicked-adsid = " + adId);
                    callback.onClick();
                }

                @Override
                public void onAdShow() {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onAdShow-adsid = " + adId);
                }

                @Override
                public void onPageDismiss() {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onPageDismiss-adsid = " + adId);
                    callback.onClose();
                }

                @Override
                public void onVideoPlayStart() {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onVideoPlayStart-adsid = " + adId);
                }

                @Override
                public void onVideoPlayEnd() {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onVideoPlayEnd-adsid = " + adId);
                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onVideoPlayError-adsid = " + adId + " code = " + code + " extra = " + extra);
                }

                @Override
                public void onSkippedAd() {
                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onSkippedAd-adsid = " + adId);
                }

                @Override
                public void onAdClosed() {
                    AdLogger.logDebug(TAG, "InterKsLoadAdAdapter-onAdClosed-adsid = " + adId);
                    // Both page dismiss and ad close call onClose, so if the SDK fires both, the
                    // callback sees onClose twice for one showing.
                    callback.onClose();
                }
            });
            ksInterstitialAd.showInterstitialAd(activity, config);
        }
    }

    /**
     * Unused ads are neither reported nor released here.
     */
    @Override
    public void dealUnuseAd() {

    }

    @Override
    public Object getAdObject() {
        // Null before a successful load and after destory.
        return ksInterstitialAd;
    }

}
