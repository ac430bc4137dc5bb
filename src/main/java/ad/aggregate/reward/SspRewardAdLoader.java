/*
 * Loads one rewarded-video ad by running a bidding layer and a waterfall layer side by side, then
 * keeping whichever returns the higher eCPM. The constructor splits the associated code bits into
 * ordered batches. request resets the per-request state, refills the batch queue and starts both
 * layers. Each layer's callbacks set that layer's end flag and call resolveResult, which acts only
 * once both flags are set; applyWinner then records the winning adapter, its eCPM and its layer
 * before loaded or fail is reported, and show plays through that adapter. Two PlatformInfos
 * records, one per layer, gather log data that setReportPrice, dealPlatformInfos,
 * reBackBiddingFail and timeFail fill in later.
 */
package ad.aggregate.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.status.SDKStatus;

import ad.core.BiddingEventListener;
import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.myssp.ads.SspBidAd;
import ad.myssp.ads.WaterfallAd;
import ad.bidding.util.AdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 聚合广告，竞价层与瀑布流
 */
public class SspRewardAdLoader extends BaseRewardVideoAd {

    /**
     * 竞价层
     */
    private SspBidAd bidLoader;
    /**
     * 瀑布流层
     */
    private WaterfallAd waterfallLoader;
    /**
     * 瀑布流胜出层
     */
    private WaterfallAd winWaterfallLoader;
    private List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> codeBitIds = new ArrayList<>();
    /**
     * 按关联广告的限制将其拆分成几组， 并定义按照顺序执行
     */
    private Queue<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> waterfallBatches = new LinkedBlockingQueue<>();
    /**
     * 拆分后的全部批次，每次请求时重新装入 waterfallBatches
     */
    private final List<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> batchOrder = new ArrayList<>();
    /**
     * 设置里面的单个广告
     */
    private AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch;
    /**
     * 总广告的 CodeBitId
     */
    private String codeBitId;
    /**
     * 广告类型
     */
    private int adType;
    /**
     * 胜出的广告的 Adapter
     */
    private AdAdapter winAdapter;
    /**
     * 胜出广告的 ecpm
     */
    private int ecpm;
    /**
     * 是否缓存成功，（是否获胜成功，是否胜出）
     */
    private boolean cacheSuccess;
    /**
     * 竞价层请求结束
     */
    private boolean bidAdEnd;
    /**
     * 瀑布流请求结束
     */
    private boolean waterfallAdEnd;
    /**
     * 是否竞价层获胜
     */
    private boolean bidAdWin;
    /**
     * 日志上报，平台信息
     */
    private PlatformInfos bidPlatformInfo;
    private PlatformInfos waterfallPlatformInfo;
    private AdapterFactory reporter;

    /**
     * Splits the configured associated code bits into consecutive batches of at most
     * getTotalRequests entries, keeping config order. For example, five ids with a limit of 2 give
     * [a,b], [c,d], [e]. With a limit of zero or below, every id gets its own batch, because a
     * list holding one id already meets the limit.
     */
    public SspRewardAdLoader(int resource, String adsId, int arithmetic, String codeBitId, int adType, AdapterFactory reporter, AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch) {
        super(resource, adsId, arithmetic);
        this.commonSwitch = commonSwitch;
        this.codeBitId = codeBitId;
        this.adType = adType;
        this.reporter = reporter;

        // 根据关联广告限制，拆分组合
        if (commonSwitch.getWaterfallsFlowConfig() != null && commonSwitch.getWaterfallsFlowConfig().getAssociatedCodeBitIds() != null) {
            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> associatedCodeBitIds = null;
            for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : commonSwitch.getWaterfallsFlowConfig().getAssociatedCodeBitIds()) {
                // A new batch opens when none is open yet or when the current one has reached the
                // limit.
                if (associatedCodeBitIds == null || associatedCodeBitIds.size() >= commonSwitch.getWaterfallsFlowConfig().getTotalRequests()) {
                    associatedCodeBitIds = new ArrayList<>();
                    // The batch list goes into the queue before it is filled. Later adds go to the
                    // same list object, so the queued batch still grows.
                    waterfallBatches.add(associatedCodeBitIds);
                }
                associatedCodeBitIds.add(associatedCodeBitId);
            }
        }
        // The queue is consumed by poll in startWaterfall, so this separate list keeps every batch
        // in order and lets each request refill the queue from scratch.
        batchOrder.addAll(waterfallBatches);
    }

    /**
     * 结果结算
     */
    private void resolveResult() {
        AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult isWaterfallAdEnd = " + waterfallAdEnd + ", isBidAdEnd =" + bidAdEnd + " resource = " + resource);

        // resolveResult is called from request and from both layers' callbacks, and it returns
        // until both end flags are true. Whichever layer finishes second is the one that decides
        // the result.
        if (!waterfallAdEnd || !bidAdEnd) {
            return;
        }

        AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult winMySspWaterfallAd = " + winWaterfallLoader + " resource = " + resource);
        // 瀑布流无缓存且无竞价层
        if (winWaterfallLoader == null && bidLoader == null) {
            fail(resource, adsId, 0, "--");
            return;
        }
        // 瀑布流无缓存
        if (winWaterfallLoader == null) {
            // There is no waterfall winner and the bidding layer has no adapter or did not load,
            // so both layers have lost.
            if (bidLoader.getMySspAdLoadAdapter() == null || !bidLoader.isLoadSuccess()) {
                AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 瀑布流和竞价层都失败  resource = " + resource);
                applyWinner(null, 0, false);
                fail(resource, adsId, 0, "--");
                return;
            }

            AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 竞价层胜出 ecpm " + bidLoader.getECPM() + " resource = " + resource);
            // Only the bidding layer loaded, so it wins with its own eCPM.
            applyWinner(bidLoader.getMySspAdLoadAdapter(), bidLoader.getECPM(), true);
            loaded(resource, adsId);
            return;
        }

        // 竞价层、瀑布流都成功
        if (winWaterfallLoader.getWinMySspAdLoadAdapter() != null && bidLoader != null && bidLoader.getMySspAdLoadAdapter() != null && bidLoader.isLoadSuccess()) {
            int waterfallECPM = this.winWaterfallLoader.getECPM();
            int bidAdECPM = bidLoader.getECPM();
            AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 瀑布流和竞价层都成功 waterfallECPM = " + waterfallECPM + " , bidAdECPM = " + bidAdECPM + " resource = " + resource);
            // A tie goes to the waterfall. With waterfall 500 and bid 500 the waterfall wins; with
            // bid 501 the bidding layer wins.
            if (waterfallECPM >= bidAdECPM) {
                AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 瀑布流胜出  resource = " + resource);
                applyWinner(this.winWaterfallLoader.getWinMySspAdLoadAdapter(), waterfallECPM, false);
                loaded(resource, adsId);
            } else {
                AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 竞价层胜出  resource = " + resource);
                applyWinner(bidLoader.getMySspAdLoadAdapter(), bidAdECPM, true);
                loaded(resource, adsId);
            }
            return;
        }

        // 竞价层无缓存，瀑布流也无胜出广告
        if (winWaterfallLoader.getWinMySspAdLoadAdapter() == null) {
            AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 瀑布流和竞价层都失败 resource = " + resource);
            applyWinner(null, 0, false);
            fail(resource, adsId, 0, "--");
            return;
        }

        // 瀑布流成功，竞价层失败
        int ecpm = this.winWaterfallLoader.getECPM();
        AdLogger.e("AggAd", "MySspRewardAdLoader-biddingResult 瀑布流成功，竞价层失败  resource = " + resource + " ecpm = " + ecpm);
        applyWinner(this.winWaterfallLoader.getWinMySspAdLoadAdapter(), this.winWaterfallLoader.getECPM(), false);
        loaded(resource, adsId);
    }

    /**
     * 竞价层
     */
    private void startBidding(Activity activity) {
        String bidAdsId = null;
        // Type 1 takes the id from the bidding config, and type 2 takes the waterfall config's
        // related code bit. Any other type leaves bidAdsId null.
        if (commonSwitch.getBiddingConfigType() == 1) {
            bidAdsId = commonSwitch.getBiddingConfig().getAdsId();
        } else if (commonSwitch.getBiddingConfigType() == 2) {
            bidAdsId = commonSwitch.getWaterfallsFlowConfig().getBiddingRelatedCodeBitId();
        }

        AdLogger.w("AggAd", "MySspRewardAdLoader-startBidAd 开始竞价层 bidAdsId = " + bidAdsId + " resource = " + resource);

        // A fresh record is built on each request. Its start time is the startTime set in request,
        // so the inquiry time is measured from the start of the whole request.
        bidPlatformInfo = new PlatformInfos();
        bidPlatformInfo.setInquiryTimeStart(super.startTime);
        // This record is marked platform type 1; the waterfall record in startWaterfall is marked
        // 2.
        bidPlatformInfo.setPlatformType(1);
        // Resource values 18 and 30 choose the platform name, the data source and which SDK's
        // version is read. For any other value those fields stay unset.
        if (resource == 18) {
            bidPlatformInfo.setPlatformName("广点通SSP");
            bidPlatformInfo.setDataSource("GDT_SSP_Switch");
            bidPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        } else if (resource == 30) {
            bidPlatformInfo.setPlatformName("快手SSP");
            bidPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            bidPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        bidPlatformInfo.setAdType(adType);
        bidPlatformInfo.setAdsId(this.adsId);
        bidPlatformInfo.setOfferPriceSequence(1);
        bidPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        bidPlatformInfo.setAdvertId(bidAdsId);

        if (commonSwitch.getBiddingConfig() != null) {
            // The bid loader receives this loader and the reporter, along with the preset price
            // from the bidding config.
            bidLoader = new SspBidAd(this.codeBitId, this.resource, bidAdsId, commonSwitch.getBiddingConfig().getPrice(), this, reporter);
            bidLoader.start(activity, new SspBidAd.BidAdListener() {
                @Override
                public void onClick() {
                    click(resource, adsId);
                }

                @Override
                public void onSuccess() {
                    // Success marks the bidding layer as ended and stores the elapsed time before
                    // resolving, so the record is complete if this call decides the result.
                    bidAdEnd = true;
                    if (bidPlatformInfo != null) {
                        bidPlatformInfo.setInquiryTime((System.currentTimeMillis() - bidPlatformInfo.getInquiryTimeStart()));
                    }
                    AdLogger.w("AggAd", "MySspRewardAdLoader-startBidAd 竞价层请求成功  resource = " + resource);
                    // 判断结果
                    resolveResult();
                }

                @Override
                public void onFail(String failReason) {
                    // A failure also ends the bidding layer. A failed bid still counts as
                    // finished, so the waterfall result alone can decide.
                    bidAdEnd = true;
                    if (bidPlatformInfo != null) {
                        bidPlatformInfo.setInquiryTime((System.currentTimeMillis() - bidPlatformInfo.getInquiryTimeStart()));
                    }
                    AdLogger.w("AggAd", "MySspRewardAdLoader-startBidAd 竞价层请求失败 resource = " + resource);
                    // 判断结果
                    resolveResult();
                    bidPlatformInfo.setFailReason(failReason);
                }
            });
        } else {
            AdLogger.w("AggAd", "MySspRewardAdLoader-startBidAd 竞价层无配置  resource = " + resource);
        }
    }

    /**
     * 瀑布流
     */
    private void startWaterfall(final Activity activity) {
        // Runs once per batch. A failed batch calls this method again from its onFail, so batches
        // are tried in order until one succeeds or the queue runs out.
        AdLogger.w("AggAd", "MySspRewardAdLoader-startWaterfall 开始瀑布流 剩余批次" + waterfallBatches.size() + " resource = " + resource);

        // The record is rebuilt on every batch, so after several batches it describes only the
        // last one. Its inquiry time is still counted from the request's startTime.
        waterfallPlatformInfo = new PlatformInfos();
        waterfallPlatformInfo.setInquiryTimeStart(super.startTime);
        waterfallPlatformInfo.setPlatformType(2);
        if (resource == 18) {
            waterfallPlatformInfo.setPlatformName("广点通SSP");
            waterfallPlatformInfo.setDataSource("GDT_SSP_Switch");
            waterfallPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        } else if (resource == 30) {
            waterfallPlatformInfo.setPlatformName("快手SSP");
            waterfallPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            waterfallPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        waterfallPlatformInfo.setAdType(adType);
        waterfallPlatformInfo.setAdsId(this.adsId);
        waterfallPlatformInfo.setOfferPriceSequence(1);
        if (commonSwitch.getBiddingConfig() != null) {
            waterfallPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        }

        // 无剩余批次，结算结果，结束瀑布流
        if (waterfallBatches.size() <= 0 || activity == null || activity.isFinishing()) {
            if (waterfallPlatformInfo != null) {
                waterfallPlatformInfo.setInquiryTime((System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart()));
            }
            AdLogger.w("AggAd", "MySspRewardAdLoader-startWaterfall 瀑布流请求失败  resource = " + resource);
            waterfallAdEnd = true;
            // 判断结果
            resolveResult();
            return;
        }

        // 有剩余批次
        List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> associatedCodeBitIds = waterfallBatches.poll();
        if (BiddingAdApplication.logDebug) {
            AdLogger.w("AggAd", "------------------------------------开始瀑布流-----------------------------resource = " + resource);
            for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : associatedCodeBitIds) {
                AdLogger.w("AggAd", "MySspRewardAdLoader-startWaterfall associatedCodeBitId = " + associatedCodeBitId);
            }
            AdLogger.w("AggAd", "------------------------------------开始瀑布流-----------------------------resource = " + resource);
        }

        // A new WaterfallAd is made for each batch, and waterfallLoader always points at the
        // latest one. winWaterfallLoader is set only on success.
        waterfallLoader = new WaterfallAd(this.codeBitId, this.resource, this, reporter);
        waterfallLoader.start(activity, associatedCodeBitIds, new WaterfallAd.WaterfallListener() {
            @Override
            public void onClick() {
                click(resource, adsId);
            }

            @Override
            public void onSuccess(AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId) {
                // The loader that succeeded is captured, since resolveResult reads its adapter and
                // eCPM.
                winWaterfallLoader = waterfallLoader;
                // 设置竞价广告ID
                waterfallPlatformInfo.setAdvertId(associatedCodeBitId.getCodeBitId());

                waterfallAdEnd = true;
                if (waterfallPlatformInfo != null) {
                    waterfallPlatformInfo.setInquiryTime((System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart()));
                }
                AdLogger.w("AggAd", "MySspRewardAdLoader-startWaterfall 瀑布流请求成功  resource = " + resource);
                // 判断结果
                resolveResult();
            }

            @Override
            public void onFail(String failReason) {
                // 开始下一组
                startWaterfall(activity);
                waterfallPlatformInfo.setFailReason(failReason);
            }
        });
    }

    /**
     * 竞价结果，最高 ECPM 的广告的 Adapter
     */
    private void applyWinner(AdAdapter winAdapter, int ecpm, boolean bidAdWin) {
        // Records the winner for show, getEcpm and isBidAdWin. cacheSuccess is only ever set to
        // true here; request is what resets it to false.
        this.winAdapter = winAdapter;
        this.bidAdWin = bidAdWin;
        this.ecpm = ecpm;
        if (winAdapter != null) {
            cacheSuccess = true;
        }
    }

    @Override
    public boolean isCacheSuccess() {
        return cacheSuccess;
    }

    /**
     * 上报价格
     */
    public void setReportPrice() {
        // Copies each layer's current eCPM into its record as both the highest price and the
        // offered price. The waterfall side reads the latest batch's loader.
        if (bidLoader != null && bidPlatformInfo != null) {
            bidPlatformInfo.setHighestPrice(bidLoader.getECPM());
            bidPlatformInfo.setOfferPrice(bidLoader.getECPM());
        }
        if (waterfallLoader != null && waterfallPlatformInfo != null) {
            waterfallPlatformInfo.setHighestPrice(waterfallLoader.getECPM());
            waterfallPlatformInfo.setOfferPrice(waterfallLoader.getECPM());
        }
    }

    /**
     * 日志上报，平台信息
     */
    public void dealPlatformInfos(int winType) {
        // winType 1 means the bidding layer won, 2 means the waterfall won, and 3 means both lost;
        // any other value changes nothing. The winner gets an empty reason, and the helpers keep
        // any reason already stored.
        switch (winType) {
            case 1:
                if (bidPlatformInfo != null) {
                    bidPlatformInfo.setBiddingResult("获胜");
                }
                if (waterfallPlatformInfo != null) {
                    waterfallPlatformInfo.setBiddingResult("失败");
                }
                setBidFailReason("");
                setWaterfallFailReason("价低");
                break;
            case 2:
                if (bidPlatformInfo != null) {
                    bidPlatformInfo.setBiddingResult("失败");
                }
                if (waterfallPlatformInfo != null) {
                    waterfallPlatformInfo.setBiddingResult("获胜");
                }
                setBidFailReason("价低");
                setWaterfallFailReason("");
                break;
            case 3:
                if (bidPlatformInfo != null) {
                    bidPlatformInfo.setBiddingResult("失败");
                }
                if (waterfallPlatformInfo != null) {
                    waterfallPlatformInfo.setBiddingResult("失败");
                }
                setBidFailReason("价低");
                setWaterfallFailReason("价低");
                break;
        }
    }

    /**
     * 竞价结果为失败时，将失败报告到各层
     *
     * @param failReason 原因
     */
    @Override
    public void reBackBiddingFail(String failReason) {
        // Writes the same reason to both layers. Each layer keeps an earlier non-empty reason if
        // it has one.
        setBidFailReason(failReason);
        setWaterfallFailReason(failReason);
    }

    private void setBidFailReason(String failReason) {
        // TextUtils.isEmpty treats null and "" alike, so only the first non-empty reason sticks
        // and later calls cannot overwrite it.
        if (bidPlatformInfo != null && TextUtils.isEmpty(bidPlatformInfo.getFailReason())) {
            bidPlatformInfo.setFailReason(failReason);
        }
    }

    private void setWaterfallFailReason(String failReason) {
        if (waterfallPlatformInfo != null && TextUtils.isEmpty(waterfallPlatformInfo.getFailReason())) {
            waterfallPlatformInfo.setFailReason(failReason);
        }
    }

    @Override
    public PlatformInfos getBiddingInfo() {
        // Returns the base class's record, not either layer's record.
        return super.platformInfos;
    }

    public PlatformInfos getBidAdPlatformInfo() {
        return bidPlatformInfo;
    }

    public PlatformInfos getWaterfallPlatformInfo() {
        return waterfallPlatformInfo;
    }

    @Override
    public void destory() {
    }

    @Override
    public int getEcpm() {
        return ecpm;
    }

    /**
     * 竞价层是否获胜，true 获胜， false 瀑布流获胜
     */
    public boolean isBidAdWin() {
        return bidAdWin;
    }

    /**
     * 各个联盟广告开始请求
     */
    @Override
    public void request(Activity activity, BiddingEventListener callback) {
        // Resets the per-request state so the same loader can be requested again. The queue is
        // cleared and refilled from batchOrder because earlier requests consumed it.
        this.cacheSuccess = false;
        this.bidAdEnd = false;
        this.waterfallAdEnd = false;
        this.winWaterfallLoader = null;
        waterfallBatches.clear();
        waterfallBatches.addAll(batchOrder);
        this.callback = callback;
        // startTime must be set before either layer starts, because both PlatformInfos records
        // read it as their inquiry start.
        super.startTime = System.currentTimeMillis();
        start();

        // 竞价层
        if (commonSwitch.getBiddingConfig() != null) {
            startBidding(activity);
        } else {
            AdLogger.w("AggAd", "MySspRewardAdLoader-startBidAd 竞价层无配置 resource = " + resource);
            bidAdEnd = true;
            resolveResult();
        }

        // 瀑布流
        if (waterfallBatches.size() == 0) {
            AdLogger.w("AggAd", "MySspRewardAdLoader-startBidAd 瀑布流无配置 resource = " + resource);
            waterfallAdEnd = true;
            // 判断结果
            resolveResult();
        } else {
            startWaterfall(activity);
        }
    }

    @Override
    public void show(int secondaryRenderingResult) {
        super.show(secondaryRenderingResult);
        // Plays through the adapter chosen by applyWinner, so it depends on a prior loaded result.
        winAdapter.show(secondaryRenderingResult, null);
    }

    /**
     * 超时处理：结束各层请求并记录询价时间
     */
    @Override
    public void timeFail() {
        AdLogger.e("AggAd", "MySspRewardAdLoader-timeFail  resource = " + resource);
        // On timeout, the bid loader is failed with a timeout reason and the current waterfall
        // loader is forced to a result. Then each layer's elapsed inquiry time is recorded.
        if (bidLoader != null) {
            bidLoader.myFail("超时");
        }
        if (waterfallLoader != null) {
            waterfallLoader.forceResult();
        }
        if (bidPlatformInfo != null) {
            bidPlatformInfo.setInquiryTime((System.currentTimeMillis() - bidPlatformInfo.getInquiryTimeStart()));
        }
        if (waterfallPlatformInfo != null) {
            waterfallPlatformInfo.setInquiryTime((System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart()));
        }
    }
}
