/*
 * Loads one splash ad through the KsAdSDK load manager and reports what happens to it through the
 * bidding callbacks inherited from BaseSplashAd. request fills the shared platformInfos record and
 * calls requestSplashScreenAd, which asks the SDK for an ad at the numeric position in adsId. When
 * the ad loads, it is stored, its eCPM is recorded as both offer and highest price, and
 * bindSplashView builds its view; loaded is reported only if that view exists. show later passes
 * the winning price to the SDK and puts the cached view into the caller's container, so request
 * must come first.
 */
package app.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.bidding.util.AdLogger;
import ad.core.BiddingEventListener;

public class KsSplashAdLoader extends BaseSplashAd {
    /**
     * SDK ad object, non-null once a load succeeds; isCacheSuccess and getEcpm both depend on it.
     */
    private KsSplashScreenAd splashAd;
    private Activity activity;
    /**
     * Set once in the constructor and copied into platformInfos on every request.
     */
    private int presetPrice;
    /**
     * Built once per loaded ad in bindSplashView and reused as is by show.
     */
    private View adView;

    public KsSplashAdLoader(int resource, String adsId, int adsType, int presetPrice) {
        super(resource, adsId, adsType);
        this.presetPrice = presetPrice;
    }

    /**
     * Timeout hook with no work: nothing is cancelled or recorded on this path.
     */
    @Override
    public void timeFail() {

    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return platformInfos;
    }

    @Override
    public int getEcpm() {
        // Returns 0 before any ad has loaded, or if the SDK throws while reading the price;
        // otherwise it returns the SDK's own eCPM.
        if (splashAd != null) {
            try {
                return splashAd.getECPM();
            } catch (Exception e) {

            }
        }
        return 0;
    }


    @Override
    public boolean isCacheSuccess() {
        return splashAd != null;
    }

    @Override
    public void reBackBiddingFail(String reason) {
        // Only stores the reason through the base class; no SDK call is made.
        setBiddingFailReason(reason);
    }


    private void bindSplashView(KsSplashScreenAd ksSplashScreenAd) {
        // getView uses the activity captured in request. The listener maps SDK events onto the
        // base callbacks: a click goes to click, show start to showSuccess, end or skip to
        // dismiss, and a show error to fail with a fixed reason.
        adView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                click(resource, adsId);
            }

            @Override
            public void onAdShowEnd() {
                AdLogger.logDebug("AggAd","KsSplash-onAdShowEnd---- ");
                dismiss(resource, adsId);
            }

            @Override
            public void onAdShowError(int code, String extra) {
                AdLogger.logDebug("AggAd","KsSplash-onAdShowError----code = " + code);
                fail(resource, adsId, 0 ,"");
                setBiddingFailReason("回包不合法");
            }

            @Override
            public void onAdShowStart() {
                AdLogger.logDebug("AggAd","KsSplash-onAdShowStart---- ");
                showSuccess(resource, adsId);
            }

            @Override
            public void onSkippedAd() {
                AdLogger.logDebug("AggAd","KsSplash-onAdShowStart---- ");
                dismiss(resource, adsId);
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

        // A null view cannot be displayed, so a load the SDK reported as good is turned into a
        // failure here.
        if (adView != null) {
            loaded(resource, adsId);
        } else {
            fail(resource, adsId, 0 ,"");
            setBiddingFailReason("回包不合法");
        }
    }

    @Override
    public void request(Activity activity, BiddingEventListener biddingEventListener) {
        start();
        callback = biddingEventListener;
        this.activity = activity;
        // The same timestamp also becomes the inquiry start time, so inquiry durations count from
        // this call.
        startTime = System.currentTimeMillis();
        platformInfos.setInquiryTimeStart(startTime);
        platformInfos.setPlatformName("快手");
        platformInfos.setPlatformType(1);
        platformInfos.setDataSource("KuaiShou_Switch");
        platformInfos.setAdType(1);
        platformInfos.setAdsId(adsId);
        platformInfos.setOfferPriceSequence(1);
        platformInfos.setSdkVer(KsAdSDK.getSDKVersion());
        platformInfos.setPresetPrice(presetPrice);
        requestSplashScreenAd();
    }

    public void requestSplashScreenAd() {

        try{

            AdLogger.logDebug("AggAd","KsSplash-requestSplashScreenAd----adsid = " + adsId);
            // Long.parseLong throws on a non-numeric adsId; the catch below turns that into fail
            // with code 0 and a fixed reason.
            KsScene scene = new KsScene.Builder(Long.parseLong(adsId)).build(); // 此参数为快手提供的posId
            KsLoadManager mKsLoadManager = KsAdSDK.getLoadManager();
            mKsLoadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    AdLogger.logDebug("AggAd","KsSplash-onError----code = " + code);
                    // If the SDK message contains "time", a timeout reason is recorded before
                    // fail. Any other error only passes its code and message through.
                    if(!TextUtils.isEmpty(msg) && msg.contains("time")){
                        setBiddingFailReason("超时");
                    }
                    fail(resource, adsId, code ,msg);
                }

                @Override
                public void onRequestResult(int adNumber) {
                    AdLogger.logDebug("AggAd","KsSplash-onRequestResult----adNumber = " + adNumber);
                }

                @Override
                public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                    AdLogger.logDebug("AggAd","KsSplash-onSplashScreenAdLoad----");
                    splashAd = ksSplashScreenAd;
                    // getEcpm reads splashAd, so the assignment must come first, or the price
                    // recorded would be 0.
                    int ecpm = getEcpm();
                    platformInfos.setOfferPrice(ecpm);
                    platformInfos.setHighestPrice(ecpm);
                    bindSplashView(ksSplashScreenAd);
                }
            });
        }catch (Exception e){
           e.printStackTrace();
            fail(resource, adsId, 0 ,"");
            setBiddingFailReason("回包不合法");
        }

    }

    @Override
    public void show(int winPrice, ViewGroup container) {
        super.show(winPrice, container);
        if (splashAd != null) {
            // Nothing is attached if no ad loaded or the activity is finishing, but super.show has
            // already run in every case.
            if (activity != null && !activity.isFinishing()) {
                // Passes the winning price to the SDK before attaching the view. removeAllViews
                // clears the container, and the view is then sized to fill it.
                splashAd.setBidEcpm(winPrice);
                container.removeAllViews();
                adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(adView);
            }
        }
    }

}
