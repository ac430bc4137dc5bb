/*
 * Requests one native ad through the com.qq.e NativeUnifiedAD SDK and fits it into the shared
 * bidding lifecycle. request() starts the base timer, fills the report record and calls loadData.
 * The SDK listener either stores the first returned ad, wraps it in a BiddingOriginAd and calls
 * loaded, or records a reason and calls fail. When the controller switch is on, an app-info
 * confirmation dialog is attached to the ad before loaded fires. After bidding, show sends the
 * winning price to the SDK and reBackBiddingFail sends a loss notification.
 */
package ad.myssp.loader;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.PlatformInfos;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import ad.core.BiddingEventListener;
import bidding.controller.GrcLibController;
import ad.bidding.core.dialog.ApkInfoDialog;
import ad.result.BiddingOriginAd;
import ad.bidding.util.AdLogger;
import ad.bidding.util.ApkInfoUrls;

import java.util.ArrayList;
import java.util.List;

public class GdtOriginAd extends BaseOriginAd {


    public static int instanceCount;

    private NativeUnifiedADData nativeAd;
    /**
     * Reset at each request and set true only once an ad has been stored.
     */
    private boolean cacheReady;

    private String sourceTag;
    /**
     * Copied into the report record on every request.
     */
    private int presetPrice;

    public GdtOriginAd(int resource, String adsId, int limitTime, String sourceTag, int presetPrice) {
        super(resource, adsId, limitTime);
        this.sourceTag = sourceTag;
        this.presetPrice = presetPrice;
    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return biddingAdInfo;
    }

    @Override
    public int getEcpm() {
        // Returns 0 until an ad has been loaded.
        return nativeAd != null ? nativeAd.getECPM() : 0;
    }

    @Override
    public boolean isCacheSuccess() {
        return cacheReady;
    }

    /**
     * 竞价失败时调用，记录失败原因并通知广点通竞败
     */
    @Override
    public void reBackBiddingFail(String msg) {
        setBiddingFailReason(msg);
        if (nativeAd != null) {
            // Sent only when an ad was actually loaded; the local fail reason is recorded first
            // either way.
            nativeAd.sendLossNotification(0, 1, "");
        }
    }

    @Override
    public void request(final Activity activity, BiddingEventListener biddingEventListener) {
        // start() runs first, so the timeout counts from before the SDK call. cacheReady is
        // cleared so a reused instance does not report an earlier ad as ready.
        super.start();
        cacheReady = false;
        this.listener = biddingEventListener;

        // Base loaded/markFailed compute the inquiry duration from this value.
        inquiryTimeStart = System.currentTimeMillis();

        biddingAdInfo.setInquiryTimeStart(inquiryTimeStart);

        biddingAdInfo.setPlatformName("广点通");
        biddingAdInfo.setPlatformType(1);
        biddingAdInfo.setDataSource("GDT_Switch");
        biddingAdInfo.setAdType(3);
        biddingAdInfo.setAdsId(adsId);
        biddingAdInfo.setOfferPriceSequence(1);//只有一个可以写死
        biddingAdInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        biddingAdInfo.setPresetPrice(presetPrice);

        AdLogger.logError("AggAd", "GdtOriginAd-请求广点通 adsid = " + adsId);
        // The listener's callbacks call the inherited loaded and fail, which lock this instance
        // against the timer.
        NativeUnifiedAD adManager = new NativeUnifiedAD(BiddingAdApplication.getAppContext(), adsId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a failure with code 0.
                if (list == null || list.size() == 0) {
                    AdLogger.logError("AggAd", "GdtOriginAd-onADLoaded - -" + (list == null ? 0 : list.size()));
                    setBiddingFailReason("回包不合法");
                    fail(resource, adsId, 0, "--");
                    return;
                }
                AdLogger.logError("AggAd", "GdtOriginAd-onADLoaded - " + list.size());
                // Only the first ad is kept, matching loadData(1).
                nativeAd = list.get(0);
                biddingOriginAd = new BiddingOriginAd(nativeAd.getTitle(), nativeAd.getDesc(), nativeAd, nativeAd.getImgUrl(), 15, adsId);
                cacheReady = true;
                //下载前弹出应用信息确认框
                if (GrcLibController.getInstance().isSwitchGDTNativeConfirm()){
                    nativeAd.setDownloadConfirmListener(new DownloadConfirmListener() {
                        @Override
                        public void onDownloadConfirm(Activity activity, int i, String infoUrl, final DownloadConfirmCallBack downloadConfirmCallBack) {
                            // The ad's info URL is turned into a JSON info URL, and the SDK's
                            // confirm callback is handed to the dialog.
                            new ApkInfoDialog(activity, ApkInfoUrls.getApkJsonInfoUrl(infoUrl), downloadConfirmCallBack, new ApkInfoDialog.ApkInfoListener(){

                                @Override
                                public void onLoadData(String appName,String appVersion,String developer) {
                                    // Each dialog event is forwarded to the app-wide dialog
                                    // listener only if one is set; onShow passes the app name,
                                    // version and developer delivered to onLoadData.
                                    if (BiddingAdApplication.adDialogListener != null){
                                        BiddingAdApplication.adDialogListener.onShow(1,
                                                sourceTag,
                                                15,
                                                adsId,
                                                null,
                                                null,
                                                null,
                                                0,
                                                null,
                                                appName,
                                                appVersion,
                                                developer);
                                    }
                                }

                                @Override
                                public void onPermissionClick(ArrayList<CharSequence> list) {
                                    if (BiddingAdApplication.adDialogListener != null){
                                        BiddingAdApplication.adDialogListener.onPermissionClick(list);
                                    }
                                }

                                @Override
                                public void onPrivacyClick(String url) {
                                    if (BiddingAdApplication.adDialogListener != null){
                                        BiddingAdApplication.adDialogListener.onPrivacyClick(url);
                                    }
                                }
                            }).show();
                        }
                    });

                }
                // Called after cacheReady and the confirm listener are set, so the outer listener
                // is only told once the ad is usable.
                GdtOriginAd.this.loaded(resource, adsId);
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.logError("AggAd", "GdtOriginAd-请求广点通广告失败 onNoAD- -" + adError.getErrorCode() + adError.getErrorMsg());
                // nativeAd is only assigned in onADLoaded, so it is non-null here only if an
                // earlier request on this instance loaded an ad.
                if (nativeAd != null) {
                    nativeAd.sendLossNotification(0, 2, "");
                }
                // Reason chosen by substring: a message such as "request time out" gives "超时", and
                // anything else gives "回包不合法".
                if (adError.getErrorMsg().contains("time")){
                    setBiddingFailReason("超时");
                }else {
                    setBiddingFailReason("回包不合法");
                }
                fail(resource, adsId, adError.getErrorCode(), adError.getErrorMsg());
            }
        });
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // Asks the SDK for a single ad.
        adManager.loadData(1);
    }

    @Override
    public void show(int tempEcpm) {
        // Records the win, reports tempEcpm as the winning price, then calls destory, which does
        // nothing in this class.
        super.show(tempEcpm);
        if (nativeAd != null) {
            nativeAd.sendWinNotification(tempEcpm);
        }
        destory();
    }

    @Override
    public void destory() {
    }

    @Override
    public void timeFail() {
    }
}
