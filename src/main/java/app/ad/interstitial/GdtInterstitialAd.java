/*
 * Wraps the GDT UnifiedInterstitialAD SDK object as a bidding interstitial candidate. request()
 * arms the base timeout, fills platformInfo with platform and bidding fields, registers SDK
 * listeners and starts the load. onRenderSuccess marks the ad cached and reports loaded(), while
 * onNoAD and onRenderFail send an SDK loss notice, record a failure reason and report fail().
 * Later, show() sends a win notification at the given price before the popup opens,
 * reBackBiddingFail() sends a loss notification, and getEcpm() reads the price from the SDK while
 * the ad is valid. destory() releases the SDK object, after which those calls do nothing or return
 * 0.
 */
package app.ad.interstitial;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.PlatformInfos;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import ad.core.BiddingEventListener;
import bidding.controller.GrcLibController;
import ad.bidding.core.dialog.ApkInfoDialog;
import ad.bidding.util.AdLogger;
import ad.bidding.util.ApkInfoUrls;

import java.util.ArrayList;

/**
 * 插屏-》广点通
 */

public class GdtInterstitialAd extends BaseInterstitialAd {

    private UnifiedInterstitialAD unifiedAd;
    //插屏广告加载状态
    private boolean isCacheSuccess;

    /**
     * adCode only goes to the download-info dialog listener; presetPrice is only recorded in
     * platformInfo.
     */
    private String adCode;
    private int presetPrice;

    public GdtInterstitialAd(int resource, String adsid, int timeout, String adCode, int presetPrice) {
        super(resource, adsid, timeout);
        this.adCode = adCode;
        this.presetPrice = presetPrice;
    }

    @Override
    public boolean isCacheSuccess() {
        return isCacheSuccess;
    }

    /**
     * Empty: nothing extra happens on failure or timeout beyond what the base class already
     * reports.
     */
    @Override
    public void timeFail() {

    }

    @Override
    public void request(Activity activity, final BiddingEventListener listener) {
        // start() runs first, but its timeout task is posted to this same thread's Looper, so
        // listener and inquiryStartTime are always set before it can fire.
        super.start();
        // Reset so a reused instance is not treated as cached while the new load is pending.
        isCacheSuccess = false;
        this.listener = listener;
        inquiryStartTime = System.currentTimeMillis();
        platformInfo.setInquiryTimeStart(inquiryStartTime);
        platformInfo.setPlatformName("广点通");
        platformInfo.setPlatformType(1);
        platformInfo.setDataSource("GDT_Switch");
        platformInfo.setAdType(2);
        platformInfo.setAdsId(adsid);
        platformInfo.setOfferPriceSequence(1);
        platformInfo.setPresetPrice(presetPrice);
        platformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());

        unifiedAd = new UnifiedInterstitialAD(activity, adsid, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Receipt alone does not report loaded; it only installs the download confirmation
                // hook when GrcLibController's switch is on.
                if (unifiedAd != null) {
                    if (GrcLibController.getInstance().isSwitchGDTIntersitialConfirm()) {
                        unifiedAd.setDownloadConfirmListener(new DownloadConfirmListener() {
                            @Override
                            public void onDownloadConfirm(Activity activity, int i, String infoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
                                // The dialog loads app info from the URL built by ApkInfoUrls and
                                // is given the SDK's confirm callback.
                                new ApkInfoDialog(activity, ApkInfoUrls.getApkJsonInfoUrl(infoUrl), downloadConfirmCallBack,new ApkInfoDialog.ApkInfoListener(){

                                    @Override
                                    public void onLoadData(String fileSize, String author, String versionName) {
                                        // The global dialog listener is optional, so each
                                        // forwarding callback checks it for null.
                                        if(BiddingAdApplication.adDialogListener!=null){
                                            BiddingAdApplication.adDialogListener.onShow(1, adCode, 15,adsid,null,null,null,0,null,
                                                    fileSize, author, versionName);
                                        }
                                    }

                                    @Override
                                    public void onPermissionClick(ArrayList<CharSequence> permissionList) {
                                        if(BiddingAdApplication.adDialogListener!=null){
                                            BiddingAdApplication.adDialogListener.onPermissionClick(permissionList);
                                        }
                                    }

                                    @Override
                                    public void onPrivacyClick(String privacyUrl) {
                                        if(BiddingAdApplication.adDialogListener!=null){
                                            BiddingAdApplication.adDialogListener.onPrivacyClick(privacyUrl);
                                        }
                                    }
                                }).show();
                            }
                        });
                    }

                }
            }

            @Override
            public void onADExposure() {
                AdLogger.logInfo("AggAd", "GdtInterstitial-onADExposure-73- " + "adsid = " + adsid);
            }

            @Override
            public void onADClosed() {
                AdLogger.logInfo("AggAd", "GdtInterstitial-onADClosed-88-");
                // Closing is forwarded as dismiss, which the base class passes on to the outer
                // listener.
                dismiss(resource, adsid);
            }

            @Override
            public void onADLeftApplication() {
                AdLogger.logInfo("AggAd", "GdtInterstitial-onADLeftApplication-83-");
            }

            @Override
            public void onADClicked() {
                AdLogger.logInfo("AggAd", "GdtInterstitial-onADClicked-78-");
                click(resource, adsid);
            }

            @Override
            public void onADOpened() {
                AdLogger.logInfo("AggAd", "GdtInterstitial-onADOpened-68-");
            }

            @Override
            public void onRenderSuccess() {
                // The flag is set before loaded(), so a listener reacting to loaded already sees
                // isCacheSuccess() true.
                isCacheSuccess = true;
                loaded(resource, adsid);
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.logError("AggAd", "GdtInterstitial-onNoAD" + " code=" + adError.getErrorCode() + ",msg=" + adError.getErrorMsg());
                // A loss notice with price 0 and code 2 is sent before the failure is reported.
                if (unifiedAd != null)
                    unifiedAd.sendLossNotification(0, 2, "");
                // A substring check on the SDK message picks the reason: a message containing
                // "time" records 超时, any other 回包不合法; setBiddingFailReason() keeps whichever is
                // set first.
                if (adError.getErrorMsg().contains("time")) {//超时
                    setBiddingFailReason("超时");
                } else {
                    setBiddingFailReason("回包不合法");
                }
                // fail() ignores this if the timeout or a load already ended the request.
                fail(resource, adsid, adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onRenderFail() {
                AdLogger.logError("AggAd", "GdtInterstitial-onRenderFail-98-");
                // Sends a loss notice with code 10001, then reports fail with code 0 and message
                // "--".
                unifiedAd.sendLossNotification(0, 10001, "");
                setBiddingFailReason("回包不合法");
                fail(resource, adsid, 0, "--");
            }

            @Override
            public void onVideoCached() {

            }
        });

        unifiedAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
            }

            @Override
            public void onVideoLoading() {
            }

            @Override
            public void onVideoReady(long l) {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError(AdError adError) {
            }

            @Override
            public void onVideoPageOpen() {
            }

            @Override
            public void onVideoPageClose() {
            }
        });
        // Video autoplays unmuted; the policy value 1 is handed to the SDK as is.
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(false);
        builder.setAutoPlayPolicy(1);
        unifiedAd.setVideoOption(builder.build());
        // loadAD() comes last, so both listeners and the video option are in place before any
        // callback can arrive.
        unifiedAd.loadAD();
    }

    @Override
    public void show(int price) {
        super.show(price);
        // The win notice and the popup both need a loaded, still valid ad; otherwise only the base
        // winner mark and log happen.
        if (unifiedAd != null && unifiedAd.isValid()) {
            // The price is the eCPM the manager chose, sent before the popup opens.
            unifiedAd.sendWinNotification(price);
            unifiedAd.showAsPopupWindow();
        }
    }

    @Override
    public void reBackBiddingFail(String lossReason) {
        setBiddingFailReason(lossReason);
        if (unifiedAd != null && unifiedAd.isValid()) {

            // The SDK gets price 0, code 1 and an empty reason whatever lossReason is; lossReason
            // is only stored in platformInfo.
            int result = 1;
            String reason = "";
            unifiedAd.sendLossNotification(0, result, reason);
        }
    }

    @Override
    public int getEcpm() {
        // Returns 0 when the ad is missing, destroyed or no longer valid, e.g. after destory().
        if(unifiedAd!=null&&unifiedAd.isValid()){
            return unifiedAd.getECPM();
        }
        return 0;
    }


    @Override
    public PlatformInfos getBiddingInfo() {
        return platformInfo;
    }

    @Override
    public void destory() {
        // close() comes before destroy(); nulling the field makes later show, getEcpm and
        // reBackBiddingFail calls do nothing or return 0, and a second destory() does nothing.
        if (unifiedAd != null) {
            unifiedAd.close();
            unifiedAd.destroy();
            unifiedAd = null;
        }
    }
}
