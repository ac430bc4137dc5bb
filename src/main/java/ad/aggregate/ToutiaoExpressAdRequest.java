/*
 * Loads template (express) native ads from the ad SDK for one ad slot, renders them, and stores
 * each result in the shared cache for later display. requestAd picks a view width in dp from the
 * ad code, reports the request, then loads asynchronously. The SDK callback either marks failure
 * (state 4), or renders the ads and, on TaskExecutor, wraps each in an AggAd, adds it to cacheJob
 * and sets state 3. The AggAd is attached as the ad view's tag, which is how the click, show and
 * render-fail listeners find the per-ad listener to notify.
 */
package ad.aggregate;

import android.view.View;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.entity.AggAd;
import app.agg.request.AdRequest;
import ad.stat.AdStatUtil;
import ad.util.AdReportUtil;
import ad.util.CommonUtils;
import app.util.DensityUtils;
import ad.result.AdParam;
import app.logging.AggLogger;
import common.task.TaskExecutor;

import java.util.List;
import java.util.UUID;

/**
 * 头条模板广告请求
 */
public class ToutiaoExpressAdRequest extends AdRequest {

    /**
     * Created once per request from the holder for this app id, using the application context.
     */
    private final TTAdNative adNative;

    public ToutiaoExpressAdRequest(AdParam entity) {
        super(entity);
        this.adNative = TtAdManagerHolder.get(entity.getAppId()).createAdNative(BaseApp.Companion.getAppContext());
    }

    @Override
    public void requestAd() {
        // State 5 turns the call into a no-op; nothing in this class sets that value.
        if (state == 5) {
            return;
        }

        AggLogger.exi("AggAd", "ToutiaoExpressAdRequest requestAd", adParam.getAdsId(), "code", adParam.getAdsCode());
        String adsCode = adParam.getAdsCode();

        //模板广告期望宽度,单位dp
        float expressViewWidth = 330;
        // Every branch overwrites the 330 default. Example: 'clean_tt_bottomnews_ad' gets 350, a
        // code ending in '_screenvideo_spare2' gets 290, and an unmatched code falls through to
        // the screen width converted from px to dp.
        if (adsCode.startsWith("clean_hot_recommend_gdtmedia_from_")) {
            expressViewWidth = 330;
        } else if (adsCode.startsWith("clean_jsfinish_animation_screenad")
                || adsCode.startsWith("clean_jsfinish_animation_finishad")
                || adsCode.equals("clean_wxfinish_animation_screenad")
                || adsCode.equals("clean_wxfinish_animation_finishad")
                || adsCode.startsWith("clean_lafinish_animation_screenad")
                || adsCode.startsWith("clean_lafinish_animation_finishad")
                || adsCode.equals("clean_tzfinish_animation_screenad")
                || adsCode.equals("clean_tzfinish_animation_finishad")
                || adsCode.equals("clean_qqfinish_animation_finishad")
                || adsCode.equals("clean_qqfinish_animation_screenad")
                || adsCode.equals("clean_tpfinish_animation_screenad")
                || adsCode.equals("clean_tpfinish_animation_finishad")
                || adsCode.equals("clean_xzfinish_animation_finishad")
                || adsCode.equals("clean_xzfinish_animation_screenad")
                || adsCode.equals("clean_sdfinish_animation_finishad")
                || adsCode.equals("clean_sdfinish_animation_screenad")
                || adsCode.equals("clean_wljsfinish_animation_finishad")
                || adsCode.equals("clean_wljsfinish_animation_screenad")
                || adsCode.equals("clean_finish_page_back_ad")
                || adsCode.startsWith("clean_finish_page_back_ad")
                || adsCode.endsWith("_screenvideo_spare2"))
        {
            // The finish-page and animation codes share a narrower 290 dp view; some of them match
            // by prefix, so suffixed variants of those codes land here too.
            expressViewWidth = 290;
        } else if (adsCode.equals("clean_tt_midnews_ad")) {
            expressViewWidth = 330;
        } else if (adsCode.equals("clean_tt_bottomnews_ad")) {
            expressViewWidth = 350;
        } else {
            // For any other code the template spans the full device width.
            expressViewWidth = DensityUtils.px2dp(BaseApp.Companion.getAppContext(), CommonUtils.getScreenWidth());
        }

        AggLogger.exi("AggAd", "ToutiaoExpressAdRequest requestAd--", adParam.getAdsId() + "code", adsCode, "requestWidth", expressViewWidth + " 广告请求条数：", adParam.getAdCount());

        //发送广告的请求
        AdReportUtil.adRequest(adParam);
        // Only the width is constrained for the template view; height is passed as 0. The ad count
        // comes from the parameters, so one call can return several ads.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getAdsId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setAdCount(adParam.getAdCount())
                .build();
        // Loading is asynchronous: the lines after this call run as soon as it is issued, and the
        // outcome arrives later through one of the two callbacks.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // An error is reported with -1, which keeps it apart from 0 for an empty load.
                AdReportUtil.adResponse(adParam, -1);
                state = 4;
                AggLogger.exi("AggAd", "请求头条模板广告失败 :", code, adParam.getAdsCode(), adParam.getAdsId(), message);
                CommonUtils.postBusEvent("ad_fail_notice", adParam.getAdsId());
                AdStatUtil.statAdRequestFailNum(adParam);
                if (requestListener != null) {
                    requestListener.fail(adParam, code + "---" + message);
                }
                // On error code 40016 the SDK holder is re-initialised for this app id. Any
                // Throwable from init is swallowed and the success callback is empty, so this
                // request itself is not retried.
                if (code == 40016) {
                    //需要重新初始化
                    try {
                        TtAdManagerHolder.init(BaseApp.Companion.getAppContext(), adParam.getAppId(), new TtAdManagerHolder.InitCallback() {
                            @Override
                            public void onInitSuccess() {

                            }
                        });
                    } catch (Throwable ignored) {

                    }
                }
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                AdReportUtil.adResponse(adParam, ads == null ? 0 : ads.size());
                // A null or empty list sets state 4 and posts the fail event, yet the listener
                // gets success with a count of 0 rather than fail.
                if (ads == null || ads.size() == 0) {
                    state = 4;
                    if (requestListener != null) {
                        requestListener.success(adParam, 0);
                    }
                    CommonUtils.postBusEvent("ad_fail_notice", adParam.getAdsId());
                    AggLogger.exi("AggAd", "请求头条模板广告失败:", adParam.getAdsCode(), adParam.getAdsId(), adParam.getAdsCode());
                    return;
                }
                AggLogger.exi("AggAd", "请求头条模板广告成功:", adParam.getAdsId(), "广告条数", ads.size(), "广告code", adParam.getAdsCode());
                // Rendering starts on the callback thread before the executor attaches the AggAd
                // tags, so the interaction listeners read the tag only when an event fires.
                renderExpressAds(ads);
                TaskExecutor.EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        // One timestamp covers the whole batch: every cached AggAd shares it, and
                        // it is also the value persisted below.
                        long loadTime = System.currentTimeMillis();

                        for (TTNativeExpressAd ad : ads) {
                            AggAd resultData = new AggAd(adParam);
                            // A random UUID serves as the title, so each cached ad gets a distinct
                            // label in the logs.
                            resultData.setTitle(UUID.randomUUID().toString());
                            resultData.setDescription("");
                            resultData.setAdTime(loadTime);
                            resultData.setOriginAd(ad);
                            // Adding to cacheJob is what makes the ad available; state 3 is set
                            // only after the whole batch has been cached.
                            cacheJob.add(resultData);
                            // The tag links the SDK view back to its AggAd, so onAdClicked,
                            // onAdShow and onRenderFail can reach its listener.
                            if (ad.getExpressAdView() != null)
                                ad.getExpressAdView().setTag(resultData);
                        }
                        state = 3;
                        CommonUtils.postBusEvent("ad_success_notice", adParam.getAdsId());
                        AggLogger.exi("AggAd", "头条模板:  RxBus  ", adParam.getAdsId(), " 广告code ", adParam.getAdsCode());
                        // Stored under 'key_ad_request_time_' plus the ads id; it holds the load
                        // time of the latest successful batch.
                        SpUtils.INSTANCE.putLong("key_ad_request_time_" + adParam.getAdsId(), loadTime);
                        AdStatUtil.statAdRequestNum(adParam, ads.size());
                        if (requestListener != null) {
                            requestListener.success(adParam, ads.size());
                        }
                    }
                });
            }
        });

        // Counted and announced for every call that gets past the state check, whatever the load
        // outcome.
        AdStatUtil.statAdRequestTimes(adParam);
        if (requestListener != null) {
            requestListener.request(adParam);
        }
    }

    /**
     * Installs one interaction listener per ad and then starts rendering. Events are forwarded to
     * the AggAd found in the view tag; if the tag is not an AggAd at that moment, the event is
     * only logged.
     */
    private void renderExpressAds(List<TTNativeExpressAd> mTTAdList) {
        for (TTNativeExpressAd ad : mTTAdList) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    AggLogger.exi("AggAd", "头条模板广告被点击  ", ad);
                    Object tag = view.getTag();
                    if (tag instanceof AggAd){
                        AggAd resultData = (AggAd) tag;
                        AggLogger.exi("AggAd", "头条模板广告被点击",resultData.getTitle());
                        if (resultData.getAdListener() != null) {
                            resultData.getAdListener().onAdClick();
                        }
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    AggLogger.exi("AggAd", "头条模板广告展示 ", ad);
                    Object tag = view.getTag();
                    if (tag instanceof AggAd) {
                        AggAd resultData = (AggAd) tag;
                        if (resultData!=null&&resultData.getAdParam()!=null){
                            AggLogger.exi("AggAd", "头条模板广告展示",resultData.getTitle()," adscode ",resultData.getAdParam().getAdsCode());
                        }
                        if (resultData.getAdListener() != null) {
                            resultData.getAdListener().onAdShow();
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // A render failure counts as a request failure and goes to
                    // requestListener.fail even after a successful load, so one request can report
                    // both success and fail.
                    AggLogger.exi("AggAd", "onRenderFail: ", msg, "code:", adParam.getAdsId(), "广告code", adParam.getAdsCode());
                    AdStatUtil.statAdRequestFailNum(adParam);
                    if (requestListener != null) {
                        requestListener.fail(adParam, code + "---" + msg);
                    }
                    Object tag = view.getTag();
                    if (tag instanceof AggAd) {
                        AggAd resultData = (AggAd) tag;
                        if (resultData != null) {
                            AggLogger.exi("AggAd", "头条模板广告展示:  getTag", resultData.getTitleAndDesc());
                            if (resultData.getAdListener() != null) {
                                resultData.getAdListener().onAdFail();
                            }
                        }
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    AggLogger.exi("AggAd", "头条模板广告渲染成功 ", adParam.getAdsId(), " 广告code ", adParam.getAdsCode());
                }
            });

            //渲染广告
            ad.render();
        }


    }
}
