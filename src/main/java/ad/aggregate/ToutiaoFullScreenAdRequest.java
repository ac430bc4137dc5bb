/*
 * Builds a full-screen video ad slot for the ads id, reports the request, and hands loading to the
 * SDK with the caller's listener. Results go straight to that listener; this class never touches
 * state or the cache.
 */
package ad.aggregate;

import com.seldeno.lib_base.BaseApp;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.agg.request.AdRequest;
import ad.util.AdReportUtil;
import ad.result.AdParam;

public class ToutiaoFullScreenAdRequest extends AdRequest {
    /**
     * Stays null with the one-argument constructor and is passed to the SDK unchanged.
     */
    private TTAdNative.FullScreenVideoAdListener fullScreenListener;
    private TTAdNative adNative;

    public ToutiaoFullScreenAdRequest(AdParam adParam) {
        super(adParam);
        this.adNative = TtAdManagerHolder.get(adParam.getAppId()).createAdNative(BaseApp.Companion.getAppContext());
    }

    public ToutiaoFullScreenAdRequest(AdParam adParam, TTAdNative.FullScreenVideoAdListener fullScreenListener) {
        super(adParam);
        this.adNative = TtAdManagerHolder.get(adParam.getAppId()).createAdNative(BaseApp.Companion.getAppContext());
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void requestAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getAdsId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1) //期望视频的播放方向
                .build();
        // The request is reported when the load is issued, not when a response arrives.
        AdReportUtil.adRequest(adParam);
        adNative.loadFullScreenVideoAd(adSlot, fullScreenListener);
    }
}
