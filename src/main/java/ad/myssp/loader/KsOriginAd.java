/*
 * Requests one native ad through the com.kwad KsAdSDK and fits it into the shared bidding
 * lifecycle. request() starts the base timer, fills the report record and calls requestAd.
 * requestAd parses adsId as a numeric position id and loads one ad. All three failure paths go
 * through the inherited fail with a recorded reason: an SDK error, an empty result, or an
 * exception while building the request. show passes the winning price to the ad through
 * setBidEcpm. A lost bid is only recorded locally.
 */
package ad.myssp.loader;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import ad.core.BiddingEventListener;
import ad.result.BiddingOriginAd;
import ad.bidding.util.AdLogger;
import app.logging.AggLogger;

import java.util.List;

public class KsOriginAd extends BaseOriginAd {

    private KsNativeAd nativeAd;
    private boolean cacheReady;

    private int presetPrice;

    public KsOriginAd(int resource, String adsId, int limitTime, int presetPrice) {
        super(resource, adsId, limitTime);
        this.presetPrice = presetPrice;
    }

    /**
     * 竞价失败时调用，记录失败原因
     */
    @Override
    public void reBackBiddingFail(String msg) {
        setBiddingFailReason(msg);
    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return biddingAdInfo;
    }

    /**
     * Long.parseLong throws for a non-numeric id; the catch below reports that as a failure with
     * code 0.
     */
    private void requestAd(String posId) {
        try {
            KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                    .adNum(1)
                    .build();
            AdLogger.logError("AggAd", "KsOriginAd-requestAd-  posId = " + posId);
            KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int i, String s) {
                    AdLogger.logError("AggAd", "KsOriginAd-请求快手广告失败-  i=-" + i + ",s=" + s);
                    // A message containing "time" is recorded as "超时", and anything else as
                    // "回包不合法".
                    if (s.contains("time")){
                        setBiddingFailReason("超时");
                    }else {
                        setBiddingFailReason("回包不合法");
                    }
                    fail(resource, adsId, i, s);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list == null || list.isEmpty()) {
                        setBiddingFailReason("回包不合法");
                        fail(resource, adsId, 0, "--");
                        return;
                    }
                    nativeAd = list.get(0);
                    cacheReady = true;
                    String productName = nativeAd.getProductName();
                    // The title falls back to the app name when the product name is null or empty.
                    String title = TextUtils.isEmpty(productName) ? nativeAd.getAppName() : productName;


                    // An empty string is used when the ad has no images.
                    String url = (nativeAd.getImageList() != null && nativeAd.getImageList().size() != 0) ? nativeAd.getImageList().get(0).getImageUrl() : "";
                    biddingOriginAd = new BiddingOriginAd(title, nativeAd.getAdDescription(), nativeAd, url, 20, adsId);
                    // Called only after biddingOriginAd is built, so the listener sees a complete
                    // ad.
                    loaded(resource, adsId);
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building the scene or starting the load.
            e.printStackTrace();
            setBiddingFailReason("回包不合法");
            fail(resource, adsId, 0, "--");
        }
    }


    @Override
    public void destory() {
        // Clearing the reference makes getEcpm return 0 and show skip setBidEcpm.
        if (nativeAd != null) {
            nativeAd = null;
        }
    }


    @Override
    public int getEcpm() {
        int ecpm = 0;
        if (nativeAd != null) {
            // An exception from the SDK is logged and the price stays 0.
            try {
                ecpm = nativeAd.getECPM();
            }catch (Exception e){
                AggLogger.exi("AggAd","获取kuaishou激励价格异常, msg = "+e.getMessage());
            }
        }
        return ecpm;
    }

    @Override
    public boolean isCacheSuccess() {
        return cacheReady;
    }

    @Override
    public void request(Activity activity, BiddingEventListener biddingEventListener) {
        super.start();
        // Cleared so a reused instance does not report an earlier ad as ready.
        cacheReady = false;
        this.listener = biddingEventListener;

        inquiryTimeStart = System.currentTimeMillis();
        biddingAdInfo.setInquiryTimeStart(inquiryTimeStart);
        biddingAdInfo.setPlatformName("快手");
        biddingAdInfo.setPlatformType(1);
        biddingAdInfo.setDataSource("KuaiShou_Switch");
        biddingAdInfo.setAdType(3);
        biddingAdInfo.setAdsId(adsId);
        biddingAdInfo.setOfferPriceSequence(1);//只有一个可以写死
        biddingAdInfo.setSdkVer(KsAdSDK.getSDKVersion());
        biddingAdInfo.setPresetPrice(presetPrice);

        requestAd(adsId);
    }

    @Override
    public void show(int tempEcpm) {
        super.show(tempEcpm);
        if (nativeAd != null) {
            // Passes the winning price to the loaded ad.
            nativeAd.setBidEcpm(tempEcpm);
        }
    }

    @Override
    public void timeFail() {

    }
}
