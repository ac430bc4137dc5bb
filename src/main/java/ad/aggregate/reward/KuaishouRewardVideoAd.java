/*
 * Adapts the Kuaishou reward video SDK to BaseRewardVideoAd. request fills the platform record and
 * loads through KsLoadManager. The first returned ad is kept and reported with loaded, while an
 * error, an empty result or an exception sets a fail reason and calls fail. Holding an ad is what
 * makes isCacheSuccess true. show sets the bid price, attaches the interaction listener and plays
 * the ad on the Activity saved by request.
 */
package ad.aggregate.reward;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ad.core.BiddingEventListener;
import ad.bidding.util.AdLogger;

import java.util.List;

public class KuaishouRewardVideoAd extends BaseRewardVideoAd {

    private KsRewardVideoAd rewardVideoAd;

    private int presetPrice;

    /**
     * Saved by request for show, which reads its orientation and plays the ad on it.
     */
    private Activity activity;

    public KuaishouRewardVideoAd(int resource, String adsId, int timeout, int presetPrice) {
        super(resource, adsId, timeout);
        this.presetPrice = presetPrice;
    }

    @Override
    public int getEcpm() {
        // Any exception from getECPM is caught and counted as a bid of 0, the same as having no
        // ad.
        if (rewardVideoAd != null) {
            try {
                return rewardVideoAd.getECPM();
            } catch (Exception exception) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void timeFail() {

    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return platformInfos;
    }

    @Override
    public boolean isCacheSuccess() {
        // There is no separate flag: cached means an ad object is held, so destory also makes this
        // false.
        return rewardVideoAd != null;
    }

    @Override
    public void reBackBiddingFail(String reason) {
        setBiddingFailReason(reason);
    }

    @Override
    public void destory() {
        rewardVideoAd = null;
    }

    @Override
    public void request(Activity activity, BiddingEventListener callback) {
        this.callback = callback;
        this.activity = activity;
        startTime = System.currentTimeMillis();
        platformInfos.setInquiryTimeStart(startTime);
        platformInfos.setPlatformName("快手");
        platformInfos.setPlatformType(1);
        platformInfos.setDataSource("KuaiShou_Switch");
        platformInfos.setAdType(9);
        platformInfos.setAdsId(adsId);
        platformInfos.setOfferPriceSequence(1);//策略价格序号
        platformInfos.setSdkVer(KsAdSDK.getSDKVersion());
        platformInfos.setPresetPrice(presetPrice);
        try {
            // adsId must parse as a long. A non-numeric id throws here and ends in the catch
            // below.
            KsScene scene = new KsScene.Builder(Long.valueOf(adsId)).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // A message containing 'time' is recorded as '超时'; an empty message or any
                    // other one is recorded as '回包不合法'.
                    if (!TextUtils.isEmpty(s) && s.contains("time")) {
                        setBiddingFailReason("超时");

                    } else {
                        setBiddingFailReason("回包不合法");
                    }
                    fail(resource, adsId, i, s);
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                    // Only the first ad in the list is used. A null or empty list fails with code
                    // 0 and an empty message.
                    if (list != null && list.size() != 0) {
                        rewardVideoAd = list.get(0);
                        loaded(resource, adsId);
                    } else {
                        setBiddingFailReason("回包不合法");
                        fail(resource, adsId, 0, "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Here fail runs before the reason is set; the reason is still stored, provided no
            // earlier reason exists.
            fail(resource, adsId, 0, "");
            setBiddingFailReason("回包不合法");
            AdLogger.logError(TAG, "KsRewardVideo-快手插屏请求失败 -" + e);
        }

    }

    @Override
    public void show(int price) {
        super.show(price);
        // Without a loaded ad, super.show still marks the slot as won, but nothing plays.
        if (rewardVideoAd != null) {
            rewardVideoAd.setBidEcpm(price);
            showRewardVideo();
        }
    }

    private void showRewardVideo() {
        // The listener is attached only at show time, so click, dismiss and showSuccess reach the
        // callback only for an ad being shown. Playback start counts as showSuccess.
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                click(resource, adsId);
            }

            @Override
            public void onPageDismiss() {
                dismiss(resource, adsId);
            }

            @Override
            public void onVideoSkipToEnd(long l) {

            }

            @Override
            public void onVideoPlayError(int i, int i1) {
            }

            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onVideoPlayStart() {
                showSuccess(resource, adsId);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardStepVerify(int i, int i1) {

            }

            @Override
            public void onExtraRewardVerify(int i) {

            }
        });
        KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true);

        // Landscape is passed as true only when the Activity requested exactly
        // SCREEN_ORIENTATION_LANDSCAPE; sensor or reverse landscape values pass false.
        builder.showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //传递的activity会影响激励视频的横竖屏展示。
        rewardVideoAd.showRewardVideoAd(activity, builder.build());
    }
}
