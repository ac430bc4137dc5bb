/*
 * Requests native ads for one ad slot from the GDT SDK's NativeUnifiedAD and turns each returned
 * item into an AggAd held in the inherited cacheJob. requestAd builds the loader with a listener,
 * starts loadData, then records the attempt. The listener later sets the inherited state to 3 on a
 * non-empty result or 4 on an empty or failed one, posts a bus event, records stats and tells
 * requestListener. When a switch is on, each ad also gets a download-confirm listener that shows
 * ApkInfoDialog and forwards the dialog's events to AggAdManager.adDialogShowListener.
 */
package ad.aggregate;

import android.app.Activity;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import ad.aggregate.AggAdManager.AdDialogShowListener;
import app.ads.dao.AdDatabase;
import app.ads.entity.AggAd;
import app.agg.request.AdRequest;
import ad.stat.AdStatUtil;
import ad.util.AdReportUtil;
import ad.util.CommonUtils;
import app.logging.AggLogger;
import bidding.controller.GrcLibController;
import ad.bidding.core.dialog.ApkInfoDialog;
import ad.result.AdParam;
import ad.bidding.util.ApkInfoUrls;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeRequest extends AdRequest {
    public GdtNativeRequest(AdParam adParam) {
        super(adParam);
    }

    /**
     * Logs the code and id, then reads the ad's pattern type and discards it; any Throwable from
     * that read is printed and swallowed, so one bad item cannot abort the loop in onADLoaded.
     */
    private void checkPreloadVideo(final NativeUnifiedADData adItem, final String code, final String adsId) {
        AggLogger.exi("AggAd", "gdt start PreloadVideo checkPreloadVideo code = " + code + " adsId = " + adsId);
        try {
            adItem.getAdPatternType();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestAd() {
        // A state of 5 makes the call a no-op: nothing is reported, loaded or counted.
        if (state == 5) {
            return;
        }
        // Copied into finals so the anonymous listener can log them in onNoAD.
        final String appId = adParam.getAppId();
        final String adsId = adParam.getAdsId();
        AdReportUtil.adRequest(adParam);
        AggLogger.exi("AggAd",
                "请求广点通2.0广告:  " +adParam.getAdsCode());
        // The loader gets the application context; the activity for the confirm dialog arrives
        // later through onDownloadConfirm.
        NativeUnifiedAD adManager = new NativeUnifiedAD(BaseApp.Companion.getAppContext(), adsId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                AdReportUtil.adResponse(adParam, list == null ? 0 : list.size());
                // A null or empty list counts as failure for state (4) and for the bus event, yet
                // requestListener gets success with a count of 0, not fail.
                if (list == null || list.size() == 0) {
                    state = 4;
                    if (requestListener != null) {
                        requestListener.success(adParam, 0);
                    }
                    CommonUtils.postBusEvent("ad_fail_notice",
                            adParam.getAdsId());
                } else {
                    AggLogger.exi("AggAd",
                            "请求广点通2.0广告成功:  " + adParam.getCodeAndId() + "  广告条数：  "
                                    + list.size() + " 广告code " + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
                    // One timestamp is taken per batch, so every ad from this response shares the
                    // same adTime, and the same value is saved below as the slot's last request
                    // time.
                    long adTime = System.currentTimeMillis();
                    for (NativeUnifiedADData adItem : list) {
                        // The switch is read per item at load time, so ads loaded while it is off
                        // never get the confirm listener, even if it turns on later.
                        if (GrcLibController.getInstance().isSwitchGDTNativeConfirm()){
                            adItem.setDownloadConfirmListener(new DownloadConfirmListener() {
                                @Override
                                public void onDownloadConfirm(final Activity activity, int i, String infoUrl, final DownloadConfirmCallBack downloadConfirmCallBack) {
                                    // infoUrl is first mapped through ApkInfoUrls, and the SDK's
                                    // DownloadConfirmCallBack is handed to the dialog, which then
                                    // decides whether the download goes on.
                                    ApkInfoDialog apkInfoDialog = new ApkInfoDialog(activity,ApkInfoUrls.getApkJsonInfoUrl(infoUrl),downloadConfirmCallBack, new ApkInfoDialog.ApkInfoListener() {
                                        @Override
                                        public void onLoadData(String url, String name, String version) {
                                            // The static listener is read each time an event fires
                                            // rather than captured at load time, and a null
                                            // listener drops the event; onShow gets the slot's ids
                                            // plus the url, name and version from the dialog, with
                                            // the other arguments passed as null or 0.
                                            AdDialogShowListener adDialogShowListener = AggAdManager.adDialogShowListener;
                                            if (adDialogShowListener != null){
                                                adDialogShowListener.onShow(adParam.getId(),adParam.getCodeAndId(),adParam.getSource(),adParam.getAdsId(),null,null,null,0,null,url,name,version);
                                            }
                                        }

                                        @Override
                                        public void onPermissionClick(ArrayList<CharSequence> permissionList) {
                                            AdDialogShowListener adDialogShowListener = AggAdManager.adDialogShowListener;
                                            if (adDialogShowListener != null){
                                                adDialogShowListener.onPermissionClick(permissionList);
                                            }
                                        }

                                        @Override
                                        public void onPrivacyClick(String privacyUrl) {
                                            AdDialogShowListener adDialogShowListener = AggAdManager.adDialogShowListener;
                                            if (adDialogShowListener != null){
                                                adDialogShowListener.onPrivacyClick(privacyUrl);
                                            }
                                        }
                                    });
                                    apkInfoDialog.show();
                                }
                            });
                        }

                        AggAd ad = new AggAd(adParam);
                        ad.setTitle(adItem.getTitle());
                        ad.setDescription(adItem.getDesc());
                        ad.setAdTime(adTime);
                        ad.setOriginAd(adItem);
                        // The ad is added to cacheJob before its show count is set, so the count
                        // is filled in on the object already in the cache.
                        cacheJob.add(ad);
                        checkPreloadVideo(adItem,adParam.getAdsCode(), adParam.getAdsId());
                        // Show counts come from a database lookup and are skipped when the slot
                        // type is 4 or the clean_gdt_adfilter_key flag is set; the sort below uses
                        // the same condition, so in that case the ads keep the SDK's order.
                        if (adParam.getType() != 4 && !SpUtils.INSTANCE.getBoolean("clean_gdt_adfilter_key", false)) {
                            ad.setShowCount(AdDatabase.getInstance().queryAdShowCount(ad));
                        }
                    }
                    if (adParam.getType() != 4 && !SpUtils.INSTANCE.getBoolean("clean_gdt_adfilter_key", false)) {
                        //对List<Ad>进行排序
                        sortAdByShowCount();
                    }
                    // State is set to 3 only after every ad is in cacheJob and, where required,
                    // sorted.
                    state = 3;
                    CommonUtils.postBusEvent("ad_success_notice",
                            adParam.getAdsId());
                    // Stores the batch's adTime under key_ad_request_time_ plus the ads id, e.g.
                    // key_ad_request_time_123 for ads id 123.
                    SpUtils.INSTANCE.putLong(
                            "key_ad_request_time_" + adParam.getAdsId(),
                            adTime);
                    AdStatUtil.statAdRequestNum(adParam, list.size());
                    if (requestListener != null) {
                        requestListener.success(adParam, list.size());
                    }
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // -1 separates an SDK error from an empty response, which reports 0.
                AdReportUtil.adResponse(adParam, -1);
                state = 4;
                AggLogger.exi("AggAd",
                        "请求gdt2.0广告失败:  appid = " + appId + "  adsid = " +adsId + "   " + adParam.getCodeAndId()+ "---" + adError.getErrorMsg() + " errorcode " + adError.getErrorCode());
                CommonUtils.postBusEvent("ad_fail_notice", adParam.getAdsId());
                AdStatUtil.statAdRequestFailNum(adParam);
                if (requestListener != null) {
                    // The reason joins error code and message with the slot's code and id; code
                    // 100 with message m gives 100--m followed by the ads code and id.
                    requestListener.fail(adParam, adError.getErrorCode()+ "--" + adError.getErrorMsg() + " 广告code " + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
                }
            }
        });
        // Set on the loader before loadData so it applies to this load; the per-item confirm
        // listener above is the separate path that shows ApkInfoDialog.
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);

        // Starts the request for getAdCount ads; the results come back through the listener above.
        adManager.loadData(adParam.getAdCount());
        AggLogger.exi("AggAd",
                "准备请求广点通2.0广告:  " + adParam.getCodeAndId() +"  广告请求条数：  "
                        + adParam.getAdCount() + " 广告code " + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
        // The attempt is counted and requestListener.request is called after loadData is issued,
        // on every call that got past the state check.
        AdStatUtil.statAdRequestTimes(adParam);
        if (requestListener != null) {
            requestListener.request(adParam);
        }
    }
}
