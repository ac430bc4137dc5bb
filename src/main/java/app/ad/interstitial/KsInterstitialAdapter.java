/*
 * Wraps one Ks SDK interstitial slot as a bidding participant. request fills the shared
 * platformInfo record, then requestInterstitialAd asks the SDK load manager for an ad and reports
 * loaded or fail through the base class. The first ad returned is cached in ksAd, and that cached
 * ad drives isCacheSuccess, getEcpm and show. show passes the winning price to the ad before
 * displaying it in the Activity saved by request, so request must be called first.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ad.bidding.util.AdLogger;
import ad.core.BiddingEventListener;

import java.util.List;

public class KsInterstitialAdapter extends BaseInterstitialAd {

    /**
     * Set only by a successful load and cleared by destory; null means there is nothing to show
     * and getEcpm returns 0.
     */
    private KsInterstitialAd ksAd;

    private Activity activity;
    /**
     * Fixed price supplied by the caller and copied into platformInfo on every request.
     */
    private int presetPrice;

    public KsInterstitialAdapter(int resource, String adsid, int waitTime, int presetPrice) {
        super(resource, adsid, waitTime);
        this.presetPrice = presetPrice;
    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return platformInfo;
    }

    @Override
    public void reBackBiddingFail(String reason) {
        setBiddingFailReason(reason);
    }

    @Override
    public boolean isCacheSuccess() {
        return ksAd != null;
    }

    @Override
    public void request(Activity activity, BiddingEventListener listener) {
        start();
        this.listener = listener;
        this.activity = activity;
        // One timestamp serves as both the base class start time and the start recorded for
        // reporting.
        inquiryStartTime = System.currentTimeMillis();
        platformInfo.setInquiryTimeStart(inquiryStartTime);
        platformInfo.setPlatformName("快手");
        platformInfo.setPlatformType(1);
        platformInfo.setDataSource("KuaiShou_Switch");
        platformInfo.setAdType(2);
        platformInfo.setAdsId(adsid);
        platformInfo.setOfferPriceSequence(1);
        platformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        platformInfo.setPresetPrice(presetPrice);
        requestInterstitialAd();
    }

    public void requestInterstitialAd() {
        try {
            // adsid must parse as a long slot id; a non-numeric value throws
            // NumberFormatException, which the catch below turns into a fail with code 0.
            KsScene scene = new KsScene.Builder(Long.parseLong(adsid))
                    .setBackUrl("ksad://returnback")
                    .build();
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                @Override

                public void onError(int code, String msg) {
                    AdLogger.e("AggAd", "KsInterstitial-快手插屏请求失败onNoAd-" + code + msg);
                    // Any message containing "time" is reported with the timeout reason; every
                    // other error, including a null or empty message, gets the other reason.
                    if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
                        setBiddingFailReason("超时");
                    } else {
                        setBiddingFailReason("回包不合法");
                    }

                    fail(resource, adsid, code, "");
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                    // A null or empty list is handled like an error with code 0, so the caller
                    // still gets a fail outcome.
                    if (list == null || list.size() == 0) {
                        setBiddingFailReason("回包不合法");
                        fail(resource, adsid, 0, "");
                        return;
                    }
                    // Only the first ad is kept; any further ads in the list are dropped.
                    ksAd = list.get(0);
                    loaded(resource, adsid);
                }

                @Override
                public void onRequestResult(int i) {

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
            fail(resource, adsid, 0, "");
            setBiddingFailReason("回包不合法");
            AdLogger.e("AggAd", "KsInterstitial-快手插屏请求失败 -" + exception);
        }
    }

    /**
     * Does nothing, so the SDK listener stays in place and a later callback can still reach loaded
     * or fail.
     */
    @Override
    public void timeFail() {
    }

    @Override
    public void show(int ecpm) {
        super.show(ecpm);
        if (ksAd != null) {
            // The winning price is handed to the ad before it is shown.
            ksAd.setBidEcpm(ecpm);
            showAd();
        }
    }

    private void showAd() {
        // Landscape is requested only when the Activity asked for SCREEN_ORIENTATION_LANDSCAPE
        // exactly; reverse or sensor landscape values are shown as portrait.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)// 期望的视频播放横竖屏状态
                .build();
        ksAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

            @Override
            public void onAdClicked() {
                click(resource, adsid);
            }

            @Override
            public void onAdShow() {

            }

            // Both onAdClosed and onPageDismiss call dismiss, so one ad can produce two dismiss
            // calls.
            @Override
            public void onAdClosed() {
                dismiss(resource, adsid);
            }

            @Override
            public void onPageDismiss() {
                dismiss(resource, adsid);
            }

            @Override
            public void onVideoPlayError(int i, int i1) {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onSkippedAd() {

            }
        });
        ksAd.showInterstitialAd(activity, config);
    }

    @Override
    public int getEcpm() {
        if(ksAd != null) {
            try {
                // Any exception from the SDK is swallowed and reported as a price of 0.
                return ksAd.getECPM();
            } catch (Exception e) {}
        }
        return 0;
    }

    @Override
    public void destory() {
        // Dropping the reference makes isCacheSuccess false and getEcpm 0 until the next
        // successful load.
        ksAd = null;
    }
}
