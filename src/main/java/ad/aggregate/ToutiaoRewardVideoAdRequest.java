/*
 * Builds a rewarded video ad slot for the ads id and hands loading to the SDK with the caller's
 * listener, which receives every result. No state, cache or request report is touched here.
 */
package ad.aggregate;

import com.seldeno.lib_base.BaseApp;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.agg.request.AdRequest;
import ad.result.AdParam;

public class ToutiaoRewardVideoAdRequest extends AdRequest {
    private TTAdNative adNative;
    /**
     * Null when the one-argument constructor is used, and passed to the SDK as it is.
     */
    private TTAdNative.RewardVideoAdListener rewardVideoListener;

    public ToutiaoRewardVideoAdRequest(AdParam adParam) {
        super(adParam);
        this.adNative = TtAdManagerHolder.get(adParam.getAppId()).createAdNative(BaseApp.Companion.getAppContext());
    }

    public ToutiaoRewardVideoAdRequest(AdParam adParam, TTAdNative.RewardVideoAdListener rewardVideoAdListener) {
        super(adParam);
        this.adNative = TtAdManagerHolder.get(adParam.getAppId()).createAdNative(BaseApp.Companion.getAppContext());
        this.rewardVideoListener = rewardVideoAdListener;
    }

    /**
     * Unlike the full-screen request, no request report is sent before loading. The user id is
     * empty and a fixed media-extra string is attached.
     */
    @Override
    public void requestAd() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getAdsId()) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
                .setUserID("")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向
                .build();
        //请求广告
        adNative.loadRewardVideoAd(adSlot, rewardVideoListener);
    }
}
