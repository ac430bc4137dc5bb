/*
 * Adapts the GDT reward video SDK to BaseRewardVideoAd for one bidding slot. request fills the
 * platform record, builds a RewardVideoAD for adsId and starts loading. The SDK listener turns a
 * usable load into cacheSuccess plus loaded; a shown, invalid or failed load instead becomes a
 * loss report, a fail reason and a call to fail. The bidding owner then reads getEcpm and
 * isCacheSuccess, and either show sends the win price and plays the ad, or reBackBiddingFail
 * reports the loss. Show, click and close events go through the base class to the caller's
 * callback.
 */
package ad.aggregate.reward;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.PlatformInfos;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import bidding.controller.GrcLibController;
import ad.bidding.core.dialog.ApkInfoDialog;
import ad.bidding.util.AdLogger;
import ad.bidding.util.ApkInfoUrls;
import ad.core.BiddingEventListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * @desc :广点通激励视频
 */
public class GdtRewardVideoAd extends BaseRewardVideoAd {

    /**
     * Null before request and after destory; each SDK call here checks it first.
     */
    private RewardVideoAD rewardVideoAd;

    /**
     * Set to true only by a clean onADLoad and reset by each request; the bidding owner uses it to
     * decide whether this slot competes.
     */
    private boolean cacheSuccess;

    /**
     * Used only as the id handed to the download dialog listener; the SDK load uses adsId.
     */
    private String posId;

    private int presetPrice;

    public GdtRewardVideoAd(String posId, int resource, String adsId, int timeout, int presetPrice) {
        super(resource, adsId, timeout);
        this.posId = posId;
        this.presetPrice = presetPrice;
    }

    @Override
    public int getEcpm() {
        // A missing or invalid ad bids 0, below any positive preset price.
        return rewardVideoAd != null && rewardVideoAd.isValid() ? rewardVideoAd.getECPM() : 0;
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
        return cacheSuccess;
    }

    @Override
    public void reBackBiddingFail(String reason) {
        // The reason is recorded first; the SDK hears of the loss only while the ad is still
        // valid.
        setBiddingFailReason(reason);
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            rewardVideoAd.sendLossNotification(0, 1, "");
        }
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            // Only drops the reference, after which getEcpm returns 0.
            rewardVideoAd = null;
        }
    }

    @Override
    public void request(Activity activity, BiddingEventListener callback) {
        // Reset so that a reused object does not compete with a previous round's ad before this
        // load finishes.
        cacheSuccess = false;
        this.callback = callback;
        // The start time feeds the inquiry time computed later in loaded or on failure.
        startTime = System.currentTimeMillis();
        platformInfos.setInquiryTimeStart(startTime);
        platformInfos.setPlatformName("广点通");
        platformInfos.setPlatformType(1);
        platformInfos.setDataSource("GDT_Switch");
        platformInfos.setAdType(9);
        platformInfos.setAdsId(adsId);
        platformInfos.setOfferPriceSequence(1);//策略价格序号
        platformInfos.setPresetPrice(presetPrice);
        platformInfos.setSdkVer(SDKStatus.getIntegrationSDKVersion());

        rewardVideoAd = new RewardVideoAD(activity, adsId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {


                // An ad that was already shown, or that is no longer valid, is rejected: the loss
                // goes to the SDK and the reason is set before fail, so it is the one kept. In
                // this branch loaded is never called.
                if (getRewardVideoAd(GdtRewardVideoAd.this) != null && getRewardVideoAd(GdtRewardVideoAd.this).hasShown()) {
                    String err = "广告已经展示";
                    getRewardVideoAd(GdtRewardVideoAd.this).sendLossNotification(0, 10001, "");
                    setBiddingFailReason(err);
                    fail(resource, adsId, 0, err);
                } else if (getRewardVideoAd(GdtRewardVideoAd.this) != null && !getRewardVideoAd(GdtRewardVideoAd.this).isValid()) {
                    getRewardVideoAd(GdtRewardVideoAd.this).sendLossNotification(0, 10001, "");
                    String err = "回包不合法";
                    setBiddingFailReason(err);
                    fail(resource, adsId, 0, err);
                } else {
                    // Marked as cached before loaded, so an owner that reacts to loaded already
                    // sees isCacheSuccess as true.
                    setCacheSuccess(GdtRewardVideoAd.this, true);

                    if (getRewardVideoAd(GdtRewardVideoAd.this) != null) {
                        // With the confirm switch on, app downloads go through ApkInfoDialog,
                        // which receives the SDK's downloadConfirmCallBack. Its events are
                        // forwarded to the global adDialogListener when one is set.
                        if (GrcLibController.getInstance().isSwitchGDTRewardConfirm()) {
                            getRewardVideoAd(GdtRewardVideoAd.this).setDownloadConfirmListener(new DownloadConfirmListener() {
                                @Override
                                public void onDownloadConfirm(Activity activity, int i, String infoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
                                    new ApkInfoDialog(activity, ApkInfoUrls.getApkJsonInfoUrl(infoUrl), downloadConfirmCallBack, new ApkInfoDialog.ApkInfoListener() {
                                        @Override
                                        public void onLoadData(String appName, String appVersionName, String developerName) {
                                            if (BiddingAdApplication.adDialogListener != null) {
                                                BiddingAdApplication.adDialogListener.onShow(1, getPosId(GdtRewardVideoAd.this), 15, adsId, null, null, null, 0, null, appName, appVersionName, developerName);
                                            }

                                        }

                                        @Override
                                        public void onPermissionClick(ArrayList<CharSequence> permissions) {
                                            if (BiddingAdApplication.adDialogListener != null) {
                                                BiddingAdApplication.adDialogListener.onPermissionClick(permissions);
                                            }

                                        }

                                        @Override
                                        public void onPrivacyClick(String url) {
                                            if (BiddingAdApplication.adDialogListener != null) {
                                                BiddingAdApplication.adDialogListener.onPrivacyClick(url);
                                            }

                                        }
                                    }).show();
                                }
                            });
                        }
                    }

                    loaded(resource, adsId);
                }

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                showSuccess(resource, adsId);
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {
                click(resource, adsId);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                dismiss(resource, adsId);
            }

            @Override
            public void onError(AdError adError) {
                AdLogger.logError(TAG, "GdtRewardVideo-onNoAD code=" + adError.getErrorCode() + ",msg=" + adError.getErrorMsg());
                if (getRewardVideoAd(GdtRewardVideoAd.this) != null) {
                    getRewardVideoAd(GdtRewardVideoAd.this).sendLossNotification(0, 2, "");
                }
                // Messages containing 'time', for example 'load timeout', are recorded as '超时',
                // and all others as '回包不合法'. The reason is set before fail, so this one is kept.
                if (adError.getErrorMsg().contains("time")) {
                    setBiddingFailReason("超时");
                } else {
                    setBiddingFailReason("回包不合法");
                }
                fail(resource, adsId, adError.getErrorCode(), adError.getErrorMsg());
            }
        });

        rewardVideoAd.loadAD();
    }

    @Override
    public void show(int price) {
        // super.show marks this slot as won even if the ad is no longer valid; only a valid ad
        // gets the win price and is played.
        super.show(price);
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            rewardVideoAd.sendWinNotification(price);
            rewardVideoAd.showAD();
        }

    }

    /**
     * These static helpers give the anonymous SDK listeners access to the private fields through
     * GdtRewardVideoAd.this.
     */
    public static RewardVideoAD getRewardVideoAd(GdtRewardVideoAd gdtRewardVideoAd) {
        return gdtRewardVideoAd.rewardVideoAd;
    }

    public static boolean setCacheSuccess(GdtRewardVideoAd gdtRewardVideoAd, boolean cacheSuccess) {
        gdtRewardVideoAd.cacheSuccess = cacheSuccess;
        return gdtRewardVideoAd.cacheSuccess;
    }

    public static String getPosId(GdtRewardVideoAd gdtRewardVideoAd) {
        return gdtRewardVideoAd.posId;
    }
}
