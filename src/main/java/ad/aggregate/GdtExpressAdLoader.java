/*
 * Loads template native ads for one ad slot described by AdParam and queues each returned view,
 * wrapped in an AggAd, in the inherited cacheJob list. requestAd starts a load of getAdCount ads,
 * and the SDK answers through the listener built in the constructor. On a non-empty result, a
 * background task wraps every view, tags the view with its wrapper under R.id.tag_gdt_express,
 * then sets state 3 and notifies requestListener. Later click, close, exposure and render-fail
 * callbacks find the wrapper through that tag and forward to the wrapper's own listener.
 * addBackUpAd wraps a view handed in from outside, but it neither tags the view nor touches state.
 */
package ad.aggregate;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldeno.adlibrary.R;
import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import app.ads.dao.AdDatabase;
import app.ads.entity.AggAd;
import app.agg.request.AdRequest;
import ad.stat.AdStatUtil;
import ad.util.AdReportUtil;
import ad.util.CommonUtils;
import bidding.controller.GrcLibController;
import ad.bidding.core.dialog.ApkInfoDialog;
import ad.result.AdParam;
import ad.bidding.util.ApkInfoUrls;
import app.logging.AggLogger;
import common.task.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通模板广告
 */
public class GdtExpressAdLoader extends AdRequest {

    /**
     * Created once in the constructor and reused by every requestAd call, so the video and
     * download settings applied below hold for each load.
     */
    private final NativeExpressAD expressAd;

    public GdtExpressAdLoader(AdParam param) {
        super(param);

        if (adParam.getAdsCode().equals("clean_jsfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_jsfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_wxfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_wxfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_lafinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_lafinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_tzfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_tzfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_qqfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_qqfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_tpfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_tpfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_xzfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_xzfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_sdfinish_animation_finishad") ||
                adParam.getAdsCode().equals("clean_sdfinish_animation_screenad") ||
                adParam.getAdsCode().equals("clean_finish_page_back_ad") ||
                adParam.getAdsCode().equals("clean_tt_midnews_ad") ||
                adParam.getAdsCode().equals("clean_tt_bottomnews_ad")) {
            // these codes get no special handling
        }

        // The width is fixed and the height is WRAP_CONTENT, so the rendered template's height
        // follows its content.
        ADSize adSize = new ADSize(290, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Reported each time a loader is constructed, before any load; requestAd records its own
        // request statistics separately.
        AdReportUtil.adRequest(adParam);

        // Built with the application context rather than an Activity. The anonymous listener reads
        // and writes the inherited adParam, state, requestListener and cacheJob.
        expressAd = new NativeExpressAD(BaseApp.Companion.getAppContext(), adSize, adParam.getAdsId(), new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                AggLogger.exi("AggAd", "gdt模板广告:  onADClicked " + nativeExpressADView.getTag(R.id.tag_gdt_express));

                // The tag is set only inside the background wrapping task. A callback for a view
                // that is not tagged yet, or for a view added through addBackUpAd, finds no AggAd
                // and forwards nothing.
                Object adObj = nativeExpressADView.getTag(R.id.tag_gdt_express);
                if (adObj instanceof AggAd) {
                    AggAd aggAd = (AggAd) adObj;
                    if (aggAd != null) {
                        AggLogger.exi("AggAd", "gdt模板广告:  getTag" + aggAd.getTitleAndDesc());
                        if (aggAd.getAdListener() != null) aggAd.getAdListener().onAdClick();
                    }
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                AggLogger.exi("AggAd", "gdt模板广告:  onADClosed " + nativeExpressADView.getTag(R.id.tag_gdt_express));

                // Same tag lookup as onADClicked; a close is forwarded as onAdClose.
                Object adObj = nativeExpressADView.getTag(R.id.tag_gdt_express);
                if (adObj instanceof AggAd) {
                    AggAd aggAd = (AggAd) adObj;
                    if (aggAd != null) {
                        AggLogger.exi("AggAd", "gdt模板广告:  getTag" + aggAd.getTitleAndDesc());
                        if (aggAd.getAdListener() != null) aggAd.getAdListener().onAdClose();
                    }
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                AggLogger.exi("AggAd", "gdt模板广告:  onADExposure " + nativeExpressADView.getTag(R.id.tag_gdt_express));

                // Same tag lookup; an exposure, not a render success, is what reaches the
                // wrapper's listener as onAdShow.
                Object adObj = nativeExpressADView.getTag(R.id.tag_gdt_express);
                if (adObj instanceof AggAd) {
                    AggAd aggAd = (AggAd) adObj;
                    if (aggAd != null) {
                        AggLogger.exi("AggAd", "gdt模板广告:  getTag" + aggAd.getTitleAndDesc());
                        if (aggAd.getAdListener() != null) aggAd.getAdListener().onAdShow();
                    }
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                // Only logged; no listener hears about it.
                AggLogger.exi("AggAd", "gdt模板广告:  onADLeftApplication");
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // The reported count is 0 for a null list, while onNoAD reports -1, so the report
                // can tell an empty answer from a failed one.
                AdReportUtil.adResponse(adParam, adList == null ? 0 : adList.size());
                // A null or empty list sets state 4 and posts the fail bus event, but
                // requestListener still gets success with a count of 0. No AdStatUtil counter is
                // updated on this path.
                if (adList == null || adList.size() == 0) {
                    state = 4;

                    if (requestListener != null) requestListener.success(adParam, 0);

                    CommonUtils.postBusEvent("ad_fail_notice", adParam.getAdsId());

                } else {
                    AggLogger.exi("AggAd", "请求gdt模板广告成功" + ":  " + adParam.getCodeAndId() + "  广告条数：  " + adList.size() + " 广告code " + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());

                    // Wrapping runs in a TaskExecutor task because each ad needs a database
                    // lookup. state, the success bus event and requestListener.success follow only
                    // after every view has been wrapped and cached.
                    TaskExecutor.EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            // One timestamp for the whole batch: three returned views all get this
                            // same adTime, and it is also saved as the slot's last request time
                            // under "key_ad_request_time_" plus the ads id.
                            long time = System.currentTimeMillis();
                            for (final NativeExpressADView nativeExpressADView : adList) {
                                // The switch is read once per view. When it is on, a download
                                // confirmation opens an ApkInfoDialog, which is given the JSON
                                // info URL derived from the download url and the SDK's callback.
                                if (GrcLibController.getInstance().isSwitchGDTExpressConfirm()) {
                                    nativeExpressADView.setDownloadConfirmListener(new DownloadConfirmListener() {
                                        @Override
                                        public void onDownloadConfirm(Activity activity, int type, String url, DownloadConfirmCallBack downloadConfirmCallBack) {
                                            ApkInfoDialog apkInfoDialog = new ApkInfoDialog(activity, ApkInfoUrls.getApkJsonInfoUrl(url), downloadConfirmCallBack, new ApkInfoDialog.ApkInfoListener() {
                                                @Override
                                                public void onLoadData(String apkName, String apkDescUrl, String apkPermissionUrl) {
                                                    // The static listener is read on each call, and
                                                    // nothing happens while it is null. onShow gets the
                                                    // slot's identifiers plus the apk name and URLs,
                                                    // with the other arguments passed as null or 0.
                                                    AggAdManager.AdDialogShowListener adDialogShowListener = AggAdManager.adDialogShowListener;
                                                    if (adDialogShowListener != null) {
                                                        adDialogShowListener.onShow(adParam.getId(), adParam.getCodeAndId(), adParam.getSource(), adParam.getAdsId(), null, null, null, 0, null, apkName, apkDescUrl, apkPermissionUrl);
                                                    }
                                                }

                                                @Override
                                                public void onPermissionClick(ArrayList<CharSequence> urls) {
                                                    // Forwards the permission URL list unchanged when a
                                                    // dialog listener is registered.
                                                    AggAdManager.AdDialogShowListener adDialogShowListener = AggAdManager.adDialogShowListener;
                                                    if (adDialogShowListener != null) {
                                                        adDialogShowListener.onPermissionClick(urls);
                                                    }
                                                }

                                                @Override
                                                public void onPrivacyClick(String strUrl) {
                                                    // Forwards the privacy URL unchanged when a dialog
                                                    // listener is registered.
                                                    AggAdManager.AdDialogShowListener adDialogShowListener = AggAdManager.adDialogShowListener;
                                                    if (adDialogShowListener != null) {
                                                        adDialogShowListener.onPrivacyClick(strUrl);
                                                    }
                                                }
                                            });
                                            apkInfoDialog.show();
                                        }
                                    });
                                }
                                AggAd aggAd = new AggAd(adParam);

                                // Bound data may be null; the wrapper then gets empty strings
                                // instead of null for its title and description.
                                if (nativeExpressADView.getBoundData() != null) {
                                    aggAd.setTitle(nativeExpressADView.getBoundData().getTitle());
                                    aggAd.setDescription(nativeExpressADView.getBoundData().getDesc());
                                } else {
                                    aggAd.setTitle("");
                                    aggAd.setDescription("");
                                }

                                aggAd.setAdTime(time);
                                aggAd.setOriginAd(nativeExpressADView);
                                // The stored show count for this ad is copied onto the wrapper
                                // before it is cached.
                                int showCount = AdDatabase.getInstance().queryAdShowCount(aggAd);
                                aggAd.setShowCount(showCount);
                                // 设置aggad保存
                                nativeExpressADView.setTag(R.id.tag_gdt_express, aggAd);

                                // Added in the SDK's list order, one entry per returned view.
                                cacheJob.add(aggAd);
                            }

                            // Set only after the loop, so state 3 means every view of this batch
                            // is already in cacheJob.
                            state = 3;

                            CommonUtils.postBusEvent("ad_success_notice", adParam.getAdsId());
                            SpUtils.INSTANCE.putLong("key_ad_request_time_" + adParam.getAdsId(), time);
                            //统计广告返回个数
                            AdStatUtil.statAdRequestNum(adParam, adList.size());
                            // The success count is the number of returned views, which equals the
                            // number added to cacheJob in this batch.
                            if (requestListener != null) requestListener.success(adParam, adList.size());
                        }
                    });
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // -1 marks a failed load in the response report.
                AdReportUtil.adResponse(adParam, -1);
                // The same state, 4, as an empty result, but here requestListener.fail is called
                // and the failure counter is raised.
                state = 4;
                AggLogger.exi("AggAd", "请求gdtexpress广告失败" + ":  " + adParam.getCodeAndId() + "---" + adError.getErrorMsg() + " 广告code " + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());

                CommonUtils.postBusEvent("ad_fail_notice", adParam.getAdsId());

                AdStatUtil.statAdRequestFailNum(adParam);

                // The reason joins the code and the message: code c and message m give "c--m".
                if (requestListener != null)
                    requestListener.fail(adParam, adError.getErrorCode() + "--" + adError.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                AggLogger.exi("AggAd", "gdt模板广告:  onRenderFail" + (nativeExpressADView.getBoundData() != null ? nativeExpressADView.getBoundData().getTitle() + nativeExpressADView.getBoundData().getDesc() : ""));

                // Same tag lookup; a render failure is forwarded as onAdFail.
                Object adObj = nativeExpressADView.getTag(R.id.tag_gdt_express);
                if (adObj instanceof AggAd) {
                    AggAd aggAd = (AggAd) adObj;
                    if (aggAd != null) {
                        AggLogger.exi("AggAd", "gdt模板广告:  getTag" + aggAd.getTitleAndDesc());
                        if (aggAd.getAdListener() != null) aggAd.getAdListener().onAdFail();
                    }
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // Only logged; the wrapper's listener is told about showing at exposure instead.
                AggLogger.exi("AggAd", "gdt模板广告:  onRenderSuccess" + (nativeExpressADView.getBoundData() != null ? nativeExpressADView.getBoundData().getTitle() + nativeExpressADView.getBoundData().getDesc() : ""));

            }
        });

        // Applied once, before any loadAD call. Videos autoplay muted in the template, with sound
        // left on in the detail page.
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        expressAd.setVideoOption(builder.build());
        expressAd.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm); // 关闭二次确认弹窗
    }

    /**
     * Wraps a view supplied by the caller with the caller's timestamp, using the same fields and
     * show-count lookup as a loaded batch. It sets no download confirm listener, no view tag, no
     * state and no requestListener callback.
     */
    public void addBackUpAd(NativeExpressADView nativeExpressADView, long time) {
        AggAd aggAd = new AggAd(adParam);

        String title = "";
        String desc = "";
        if (nativeExpressADView.getBoundData() != null) {
            title = nativeExpressADView.getBoundData().getTitle();
            desc = nativeExpressADView.getBoundData().getDesc();
        }

        aggAd.setTitle(title);
        aggAd.setDescription(desc);
        aggAd.setAdTime(time);
        aggAd.setOriginAd(nativeExpressADView);
        int showCount = AdDatabase.getInstance().queryAdShowCount(aggAd);
        aggAd.setShowCount(showCount);

        cacheJob.add(aggAd);
        AggLogger.exi("AggAd", "addBackUpAd: gdt express " + aggAd.getTitleAndDesc());

    }

    @Override
    public void requestAd() {
        // State 5 makes every later call do nothing; this class never sets 5 itself.
        if (state == 5) return;
        // The results arrive later in onADLoaded or onNoAD.
        expressAd.loadAD(adParam.getAdCount());
        // The request statistic and requestListener.request fire right after the load call, before
        // any result.
        AdStatUtil.statAdRequestTimes(adParam);
        if (requestListener != null) requestListener.request(adParam);
    }
}
