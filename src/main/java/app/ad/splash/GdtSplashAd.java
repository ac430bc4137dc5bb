/*
 * Wraps one SplashAD full-screen splash request as a BaseSplashAd. request() arms the base
 * timeout, fills the platformInfos report record and fetches the ad. The SDK listener then maps
 * no-ad, load, click, exposure and dismiss events onto the base fail, loaded, click, showSuccess
 * and dismiss. cacheSuccess gates price reads, showing and win or loss notices: until the SDK
 * reports a load, the price is 0 and show renders nothing.
 */
package app.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.PlatformInfos;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import ad.core.BiddingEventListener;
import ad.bidding.core.dialog.ApkInfoDialog;
import ad.bidding.util.ApkInfoUrls;

import java.util.ArrayList;

/**
 * 广点通开屏广告
 */
public class GdtSplashAd extends BaseSplashAd {
    private SplashAD splashAD;
    private int preset_price;   // 预设价格
    /**
     * Set only by onADLoaded and reset by each request; a later timeout in the base class does not
     * clear it.
     */
    private boolean cacheSuccess; // 是否加载成功
    /**
     * Passed to the global dialog listener when the download dialog loads its data.
     */
    private String adCode;//给下载弹框传值


    /**
     * limitTime arrives already in milliseconds from the manager.
     */
    public GdtSplashAd(String adCode,int resource, String adsId, int limitTime, int preset_price) {
        super(resource, adsId, limitTime);
        this.adCode = adCode;
        this.preset_price = preset_price;
    }

    /**
     * Static accessor that the SDK listener uses to reach the current SplashAD.
     */
    public static SplashAD getSplashAd(GdtSplashAd gdtSplashAd) {
        return gdtSplashAd.splashAD;
    }

    /**
     * 请求广告
     *
     * @param activity
     * @param callback
     */
    @Override
    public void request(final Activity activity, final BiddingEventListener callback) {
        // start() runs before callback and startTime are assigned, but its timer fires later
        // through the Handler, by which time both are set.
        super.start();
        // Reset so that a repeated request does not keep reporting a previous load.
        this.cacheSuccess = false;
        this.callback = callback;
        this.startTime = System.currentTimeMillis();

        platformInfos.setInquiryTimeStart(startTime);
        platformInfos.setPlatformName("广点通"); // 广点通
        platformInfos.setPlatformType(1); // 广点通
        platformInfos.setDataSource("GDT_Switch");
        platformInfos.setAdType(1);
        platformInfos.setAdsId(adsId);

        platformInfos.setOfferPriceSequence(1);

        platformInfos.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        platformInfos.setPresetPrice(preset_price);
        /**
         * 第二个参数为开屏广告位ID
         */
        splashAD = new SplashAD(activity, adsId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                dismiss(resource, adsId);
            }

            @Override
            public void onNoAD(AdError error) {
                // Sends the SDK a loss notice with fixed arguments before the failure is recorded.
                if (getSplashAd(GdtSplashAd.this) != null) {
                    getSplashAd(GdtSplashAd.this).sendLossNotification(0, 2, "");
                }

                // An error message containing "time" is recorded as a timeout reason and any other
                // as an invalid response, but only if no reason was set before; fail() then
                // applies the state-3 guard.
                if(error.getErrorMsg().contains("time")) {
                    setBiddingFailReason("超时");
                }else{
                    setBiddingFailReason("回包不合法");
                }
                fail(resource, adsId, error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
                click(resource, adsId);
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {
                showSuccess(resource, adsId);
            }

            @Override
            public void onADLoaded(long l) {
                // Set before getEcpm below, which returns 0 until this flag is true.
                cacheSuccess = true;
                // 应用下载类广告的下载确认
                splashAD.setDownloadConfirmListener(new DownloadConfirmListener() {

                    @Override
                    public void onDownloadConfirm(Activity callingActivity, int clickArea, String url, DownloadConfirmCallBack callBack) {
                        // The download-confirm listener is attached only after a load; it opens
                        // ApkInfoDialog for the clicked URL and forwards the dialog's events to
                        // BiddingAdApplication.adDialogListener when one is registered.
                        ApkInfoDialog apkInfoDialog = new ApkInfoDialog(callingActivity, ApkInfoUrls.getApkJsonInfoUrl(url), callBack, new ApkInfoDialog.ApkInfoListener() {
                            @Override
                            public void onLoadData(String apkName,String senderName,String permissionUrl) {
                                BiddingAdApplication.AdDialogListener adDialogListener = BiddingAdApplication.adDialogListener;
                                if(adDialogListener != null){
                                    adDialogListener.onShow(1,adCode, 15,adsId,null,null,null,0,null,apkName,senderName,permissionUrl);
                                }
                            }

                            @Override
                            public void onPrivacyClick(String url) {
                                BiddingAdApplication.AdDialogListener adDialogListener = BiddingAdApplication.adDialogListener;
                                if(adDialogListener != null){
                                    adDialogListener.onPrivacyClick(url);
                                }
                            }

                            @Override
                            public void onPermissionClick(ArrayList<CharSequence> resultPermissionList) {
                                BiddingAdApplication.AdDialogListener adDialogListener = BiddingAdApplication.adDialogListener;
                                if(adDialogListener != null){
                                    adDialogListener.onPermissionClick(resultPermissionList);
                                }
                            }
                        });
                        apkInfoDialog.show();
                    }
                });

                // 加载成功时记录出价
                int ecpm = getEcpm();
                platformInfos.setOfferPrice(ecpm);
                platformInfos.setHighestPrice(ecpm);
                // loaded() ignores this result if the base timeout has already failed the request,
                // but cacheSuccess and the prices above stay set.
                loaded(resource, adsId);
            }
        });

        // Only fetches the ad; rendering waits for show(), which the manager calls after bidding.
        splashAD.fetchFullScreenAdOnly();
    }

    @Override
    public void show(int price, ViewGroup container) {
        // The base call marks the result as won and shows the container; the SDK then receives the
        // win price before rendering, and nothing is sent if no ad loaded.
        super.show(price, container);
        if (splashAD != null && cacheSuccess) {
            splashAD.sendWinNotification(price);// 上报竞胜价格
            splashAD.showFullScreenAd(container);
        }
    }

    /**
     * 上报竞败结果
     * @param reason 竞败原因
     */
    @Override
    public void reBackBiddingFail(String reason) {
        // Records the reason even when nothing loaded, but sends the SDK loss notice only for a
        // loaded ad.
        setBiddingFailReason(reason);
        if (splashAD != null && cacheSuccess) {

            splashAD.sendLossNotification(0, 1, "");
        }
    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return platformInfos;
    }

    @Override
    public int getEcpm() {
        // Returns 0 before a load, so an ad that has not cached never outbids one that has.
        if (splashAD != null && cacheSuccess) {
            return splashAD.getECPM();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isCacheSuccess() {
        return cacheSuccess;
    }

    /**
     * 超时失败
     */
    @Override
    public void timeFail() {
    }
}
