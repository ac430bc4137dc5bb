/*
 * Requests feed ads for one slot from the TTAdNative SDK and stores each result as an AggAd in the
 * inherited cacheJob. The constructor gets its TTAdNative through TtAdManagerHolder, which
 * initializes the SDK on first use; requestAd builds an AdSlot from AdParam and starts the load.
 * The callback sets state to 4 on an error or empty result and to 3 once the ads are cached,
 * posting a bus event and informing requestListener either way. When show counts are needed,
 * caching, sorting and the success report move to TaskExecutor; otherwise they run in the
 * callback.
 */
package ad.aggregate;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import common.task.TaskExecutor;

import app.ads.dao.AdDatabase;
import app.ads.entity.AggAd;
import app.agg.request.AdRequest;
import ad.stat.AdStatUtil;
import ad.util.AdReportUtil;
import ad.util.CommonUtils;
import app.logging.AggLogger;
import ad.result.AdParam;

import java.util.List;

public class ToutiaoFeedRequest extends AdRequest {

    /**
     * Created once per request object and reused by every requestAd call.
     */
    private TTAdNative adNative;

    public ToutiaoFeedRequest(AdParam adParam) {
        super(adParam);
        AggLogger.exi("AggAd", "头条广告ToutiaoAdRequest:",
                adParam.getAppId(), "广告cod",
                adParam.getAdsCode(), "广告Id", adParam.getAdsId());
        // TtAdManagerHolder.get initializes the SDK with this app id only if no earlier init
        // happened; later app ids reuse the existing manager.
        adNative = TtAdManagerHolder.get(adParam.getAppId()).createAdNative(BaseApp.Companion.getAppContext());
    }

    @Override
    public void requestAd() {
        // State 5 makes requestAd return without reporting or loading.
        if (state == 5) {
            return;
        }
        AdReportUtil.adRequest(adParam);
        // Deep links are allowed, images are requested at 640 by 320, and the ad count comes from
        // AdParam.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getAdsId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(adParam.getAdCount())
                .build();
        AggLogger.exi("AggAd", "头条广告ToutiaoAdRequest 开始加载 --  ", adParam.getAppId(), " 广告code ", adParam.getAdsCode(), " 广告Id ", adParam.getAdsId(), " 请求条数 ", adParam.getAdCount());

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // -1 marks an SDK error; an empty response reports 0 instead.
                AdReportUtil.adResponse(adParam, -1);
                state = 4;
                AggLogger.exi("AggAd",
                        "请求头条广告失败: errorcode =  ", i, "  CodeAndId = ", adParam.getCodeAndId(), s, adParam.getAppId(), " 广告code ", adParam.getAdsCode(), " 广告Id ", adParam.getAdsId());
                CommonUtils.postBusEvent("ad_fail_notice",
                        adParam.getAdsId());
                AdStatUtil.statAdRequestFailNum(adParam);
                if (requestListener != null) {
                    // The reason passed on is the error code and message joined by ---, so code 1
                    // with message x gives 1---x.
                    requestListener.fail(adParam, i + "---" + s);
                }
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> list) {
                AdReportUtil.adResponse(adParam, list == null ? 0 : list.size());
                // A null or empty list sets state 4 and posts the fail bus event, but
                // requestListener still hears success with 0.
                if (list == null || list.size() == 0) {
                    state = 4;
                    if (requestListener != null) {
                        requestListener.success(adParam, 0);
                    }
                    CommonUtils.postBusEvent("ad_fail_notice",
                            adParam.getAdsId());
                } else {
                    AggLogger.exi("AggAd",
                            "请求头条广告成功:  ", adParam.getCodeAndId(), "  广告条数：  ",
                            list.size(), adParam.getAppId(), " 广告code ", adParam.getAdsCode(), " 广告Id ", adParam.getAdsId());
                    // Same condition as the GDT request, including its clean_gdt_adfilter_key
                    // flag: slot type 4 or the flag set skips show counts and sorting.
                    if (adParam.getType() != 4 && !SpUtils.INSTANCE.getBoolean("clean_gdt_adfilter_key", false)) {
                        // show counts come from the database, so the list is built off the callback thread
                        TaskExecutor.EXECUTOR.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The timestamp is taken on the worker thread, so it marks when
                                // caching started, and all ads in the batch share it.
                                long adTime = System.currentTimeMillis();
                                for (TTFeedAd adItem : list) {
                                    AggAd ad = new AggAd(adParam);
                                    ad.setTitle(adItem.getDescription());
                                    ad.setDescription(adItem.getTitle());
                                    ad.setAdTime(adTime);
                                    ad.setOriginAd(adItem);
                                    ad.setShowCount(AdDatabase.getInstance().queryAdShowCount(ad));
                                    cacheJob.add(ad);
                                }
                                //对List<Ad>进行排序
                                sortAdByShowCount();
                                // State 3 and the success report follow the sort, so listeners are
                                // told only after cacheJob is ordered; these calls come from the
                                // executor thread.
                                state = 3;
                                CommonUtils.postBusEvent("ad_success_notice",
                                        adParam.getAdsId());
                                SpUtils.INSTANCE.putLong(
                                        "key_ad_request_time_" + adParam.getAdsId(),
                                        adTime);
                                AdStatUtil.statAdRequestNum(adParam, list.size());
                                if (requestListener != null) {
                                    requestListener.success(adParam, list.size());
                                }
                            }
                        });
                    } else {
                        // Without show counts, the ads are cached in the SDK's order directly on
                        // the callback thread.
                        long adTime = System.currentTimeMillis();
                        for (TTFeedAd adItem : list) {
                            AggAd ad = new AggAd(adParam);
                            ad.setTitle(adItem.getDescription());
                            ad.setDescription(adItem.getTitle());
                            ad.setAdTime(adTime);
                            ad.setOriginAd(adItem);
                            cacheJob.add(ad);
                        }
                        state = 3;
                        CommonUtils.postBusEvent("ad_success_notice",
                                adParam.getAdsId());
                        SpUtils.INSTANCE.putLong(
                                "key_ad_request_time_" + adParam.getAdsId(),
                                adTime);
                        AdStatUtil.statAdRequestNum(adParam, list.size());
                        if (requestListener != null) {
                            requestListener.success(adParam, list.size());
                        }
                    }
                }
            }
        });
        // Counted and reported once per call that passed the state check, however the load later
        // ends.
        AdStatUtil.statAdRequestTimes(adParam);
        if (requestListener != null) {
            requestListener.request(adParam);
        }
    }
}
