/*
 * Runs two ad searches for one interstitial slot at the same time and keeps the better result. One
 * is a bidding layer built on SspBidAd. The other is a waterfall that tries batches of code bit
 * ids through WaterfallAd one batch after another. request resets the per-attempt flags, refills
 * the batch queue and starts both sides; each side's callback sets bidEnd or waterfallEnd and
 * calls checkBiddingResult, which acts only once both flags are set. setResult stores the chosen
 * adapter, price and side, which then drive show, getEcpm, isCacheSuccess and isBidAdWin, while
 * one PlatformInfos record per side collects timing, prices and outcome labels for reporting.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.status.SDKStatus;

import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.bidding.util.AdLogger;
import ad.core.BiddingEventListener;
import ad.myssp.ads.SspBidAd;
import ad.myssp.ads.WaterfallAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Desc: 自己的ssp插屏广告
 */
public class MySspInterstitialLoader extends BaseInterstitialAd {

    //竞价层
    private PlatformInfos bidPlatformInfo;
    /**
     * Replaced by a fresh record on every waterfall attempt, so after retries it describes only
     * the latest batch tried.
     */
    private PlatformInfos waterfallPlatformInfo;

    private SspBidAd bidAdLoader;
    private WaterfallAd waterfallAdLoader;
    /**
     * Set only when a waterfall attempt succeeds, and cleared by request; null means the waterfall
     * side produced nothing this time.
     */
    private WaterfallAd winWaterfallAdLoader;

    /**
     * Each side sets its flag once it has finished, whether by success, failure, running out of
     * batches or missing configuration; checkBiddingResult waits for both.
     */
    private boolean waterfallEnd;
    private boolean bidEnd;
    /**
     * Holds the adapter of whichever side setResult chose, bid or waterfall; show and destory use
     * it.
     */
    private AdAdapter bidAdapter;
    private boolean bidAdWin;

    private AdapterFactory reporter;

    /**
     * Price of the chosen result, 0 when neither side won.
     */
    private int ecpm;
    /**
     * Only setResult sets this to true, and only request resets it to false; a setResult call with
     * null leaves it unchanged.
     */
    private boolean cacheSuccess;
    private List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> codeBitIds = new ArrayList<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>();

    /**
     * Refilled from batchOrder by every request. startWaterfall polls one batch per attempt.
     */
    private Queue<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> batchQueue = new LinkedBlockingQueue<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>>();
    /**
     * Master copy of the batches built in the constructor; request copies it into batchQueue so
     * each request starts again from the first batch.
     */
    private final List<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> batchOrder = new ArrayList<>();

    private AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch;

    private String posId;
    private int adType;

    public MySspInterstitialLoader(int resource, String adsid, int waitTime, String posId,
                                   int adType, AdapterFactory adapterFactory,
                                   AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch) {
        super(resource, adsid, waitTime);
        this.commonSwitch = commonSwitch;
        this.posId = posId;
        this.adType = adType;
        this.reporter = adapterFactory;

        // Splits the configured code bit ids into batches of at most getTotalRequests() ids, in
        // config order: five ids with a total of 2 give [1,2], [3,4], [5]. A total of zero or less
        // starts a new batch after every id, one id per batch. Without a waterfall config both
        // queues stay empty.
        if ((commonSwitch.getWaterfallsFlowConfig() != null) && (commonSwitch.getWaterfallsFlowConfig().getAssociatedCodeBitIds() != null)) {
            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> associatedCodeBitIds = null;
            for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : commonSwitch.getWaterfallsFlowConfig().getAssociatedCodeBitIds()) {
                if ((associatedCodeBitIds == null)
                    || (associatedCodeBitIds.size() >= commonSwitch.getWaterfallsFlowConfig().getTotalRequests())) {
                    associatedCodeBitIds = new ArrayList<>();
                    batchQueue.add(associatedCodeBitIds);
                }
                associatedCodeBitIds.add(associatedCodeBitId);
            }
        }
        batchOrder.addAll(batchQueue);
    }

    private void checkBiddingResult() {
        AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult isWaterfallAdEnd=" + waterfallEnd + ",isBidAdEnd=" + bidEnd + " resource = " + resource);
        // Both sides must have finished; the call from whichever side ends first does nothing.
        if (waterfallEnd && bidEnd) {
            AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult winMySspWaterfallAd=" + winWaterfallAdLoader + " resource = " + resource);
            // bidAdLoader is null when no bidding config exists, so this case covers an empty
            // waterfall without bidding.
            if ((winWaterfallAdLoader == null) && (bidAdLoader == null)) {
                fail(resource, adsid, 0, "--");
            } else if (winWaterfallAdLoader == null) {
                // The bid side counts only if it has an adapter and reports a successful load.
                if ((bidAdLoader.getMySspAdLoadAdapter() != null) && bidAdLoader.isLoadSuccess()) {
                    AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 竞价层成功 ecpm " + bidAdLoader.getECPM() + " resource = " + resource);
                    //只有竞价层成功
                    setResult(bidAdLoader.getMySspAdLoadAdapter(), bidAdLoader.getECPM(), true);
                    loaded(resource, adsid);
                } else {
                    //都没赢，发出错误
                    AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 瀑布流和竞价层都失败 " + " resource = " + resource);
                    setResult(null, 0, false);
                    fail(resource, adsid, 0, "--");
                }

            } else if ((winWaterfallAdLoader.getWinMySspAdLoadAdapter() != null) && (bidAdLoader != null) && (bidAdLoader.getMySspAdLoadAdapter() != null) && bidAdLoader.isLoadSuccess()) {
                //都成功了，比较ecpm

                int waterfallECPM = winWaterfallAdLoader.getECPM();
                int bidAdECPM = bidAdLoader.getECPM();
                AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 瀑布流和竞价层都成功 waterfallECPM = " + waterfallECPM + " , bidAdECPM = " + bidAdECPM + " resource = " + resource);
                // Ties go to the waterfall: 150 against 150 keeps the waterfall ad, while 150
                // against 151 picks the bid ad.
                if (waterfallECPM >= bidAdECPM) {
                    AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 瀑布流胜出 " + " resource = " + resource);
                    //取瀑布流
                    setResult(winWaterfallAdLoader.getWinMySspAdLoadAdapter(), waterfallECPM, false);
                    loaded(resource, adsid);
                } else {
                    AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 竞价层胜出 " + " resource = " + resource);
                    //取竞价层
                    setResult(bidAdLoader.getMySspAdLoadAdapter(), bidAdECPM, true);
                    loaded(resource, adsid);
                }
            } else if ((winWaterfallAdLoader != null) && (winWaterfallAdLoader.getWinMySspAdLoadAdapter() != null)) {
                //只有瀑布流成功了
                int ecpm = winWaterfallAdLoader.getECPM();
                AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 瀑布流成功，竞价层失败 " + " resource = " + resource + " ecpm = " + ecpm);
                setResult(winWaterfallAdLoader.getWinMySspAdLoadAdapter(), winWaterfallAdLoader.getECPM(), false);
                loaded(resource, adsid);
            } else {
                //两个都失败了
                AdLogger.e("AggAd", "MySspInterAdLoaderder-biddingResult 瀑布流和竞价层都失败" + " resource = " + resource);
                setResult(null, 0, false);
                fail(resource, adsid, 0, "--");
            }
        }
    }

    private void setBidFailReason(String reason) {
        // The first reason recorded wins: a reason is written only while the record's fail reason
        // is empty, so passing an empty string changes nothing in effect.
        if ((bidPlatformInfo != null) && TextUtils.isEmpty(bidPlatformInfo.getFailReason())) {
            bidPlatformInfo.setFailReason(reason);
        }
    }

    private void setWaterfallFailReason(String reason) {
        if ((waterfallPlatformInfo != null) && TextUtils.isEmpty(waterfallPlatformInfo.getFailReason())) {
            waterfallPlatformInfo.setFailReason(reason);
        }
    }

    private void setResult(AdAdapter adapter, int ecpm, boolean isBid) {
        bidAdapter = adapter;
        bidAdWin = isBid;
        this.ecpm = ecpm;
        // A null adapter leaves cacheSuccess as it was.
        if (adapter != null) {
            cacheSuccess = true;
        }
    }

    private void startBid(Activity activity) {
        // Config type 1 takes the id from the bidding config and type 2 from the waterfall config;
        // any other type leaves bidAdsId null.
        String bidAdsId = null;
        if (commonSwitch.getBiddingConfigType() == 1) {
            bidAdsId = commonSwitch.getBiddingConfig().getAdsId();
        } else if (commonSwitch.getBiddingConfigType() == 2) {
            bidAdsId = commonSwitch.getWaterfallsFlowConfig().getBiddingRelatedCodeBitId();
        }
        AdLogger.w("AggAd", "MySspInterAdLoaderder-startBidAd 开始竞价层 bidAdsId = " + bidAdsId + " resource = " + resource);
        bidPlatformInfo = new PlatformInfos();
        bidPlatformInfo.setInquiryTimeStart(inquiryStartTime);
        bidPlatformInfo.setPlatformType(1);
        // Only resources 18 and 30 set a platform name, data source and SDK version; for any other
        // resource these are not set here.
        if(resource == 18) {
            bidPlatformInfo.setPlatformName("广点通SSP");
            bidPlatformInfo.setDataSource("GDT_SSP_Switch");
            bidPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        } else if(resource == 30) {
            bidPlatformInfo.setPlatformName("快手SSP");
            bidPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            bidPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        bidPlatformInfo.setAdType(adType);
        bidPlatformInfo.setAdsId(adsid);
        bidPlatformInfo.setOfferPriceSequence(1);
        bidPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        bidPlatformInfo.setAdvertId(bidAdsId);

        if (commonSwitch.getBiddingConfig() != null) {
            bidAdLoader = new SspBidAd(posId, resource, bidAdsId, commonSwitch.getBiddingConfig().getPrice(), this, reporter);
            bidAdLoader.start(activity, new SspBidAd.BidAdListener() {

                @Override
                public void onClick() {
                    click(resource, adsid);
                }

                @Override
                public void onSuccess() {
                    bidEnd = true;
                    if (getBidAdPlatformInfo() != null) {
                        // Inquiry time is measured from the request start time copied into the
                        // record.
                        getBidAdPlatformInfo().setInquiryTime(System.currentTimeMillis() - getBidAdPlatformInfo().getInquiryTimeStart());
                    }
                    AdLogger.w("AggAd", "MySspInterAdLoaderder-startBidAd 竞价层请求成功 " + " resource = " + resource);
                    checkBiddingResult();
                }

                @Override
                public void onFail(String tag) {
                    bidEnd = true;
                    if (getBidAdPlatformInfo() != null) {
                        getBidAdPlatformInfo().setInquiryTime(System.currentTimeMillis() - getBidAdPlatformInfo().getInquiryTimeStart());
                    }
                    AdLogger.w("AggAd", "MySspInterAdLoaderder-startBidAd 竞价层请求失败" + " resource = " + resource);
                    checkBiddingResult();
                    getBidAdPlatformInfo().setFailReason(tag);
                }
            });
        } else {
            AdLogger.w("AggAd", "MySspInterAdLoaderder-startBidAd 竞价层无配置 " + " resource = " + resource);
        }
    }

    private void startWaterfall(Activity activity) {

        AdLogger.w("AggAd", "MySspInterAdLoaderder-startWaterfall 开始瀑布流 剩余批次" + batchQueue.size() + " resource = " + resource);
        waterfallPlatformInfo = new PlatformInfos();
        waterfallPlatformInfo.setInquiryTimeStart(inquiryStartTime);
        waterfallPlatformInfo.setPlatformType(2);
        if(resource == 18) {
            waterfallPlatformInfo.setPlatformName("广点通SSP");
            waterfallPlatformInfo.setDataSource("GDT_SSP_Switch");
            waterfallPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        } else if(resource == 30) {
            waterfallPlatformInfo.setPlatformName("快手SSP");
            waterfallPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            waterfallPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        waterfallPlatformInfo.setAdType(adType);
        waterfallPlatformInfo.setAdsId(adsid);
        waterfallPlatformInfo.setOfferPriceSequence(1);
        if (commonSwitch.getBiddingConfig() != null) {
            waterfallPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        }
        // An attempt runs only while batches remain and the Activity is still alive; otherwise the
        // waterfall side is marked finished without a winner.
        if ((batchQueue.size() > 0) && (activity != null) && !activity.isFinishing()) {
            // Each attempt consumes one batch, so the number of retries is bounded by the number
            // of batches.
            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> associatedCodeBitIds = batchQueue.poll();
            if (BiddingAdApplication.logDebug) {
                AdLogger.w("AggAd", "------------------------------------开始瀑布流-----------------------------" + "resource = " + resource);
                for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : associatedCodeBitIds) {
                    AdLogger.w("AggAd", "MySspInterAdLoaderder-startWaterfall associatedCodeBitId = " + associatedCodeBitId);
                }
                AdLogger.w("AggAd", "------------------------------------开始瀑布流-----------------------------" + "resource = " + resource);
            }
            waterfallAdLoader = new WaterfallAd(posId, resource, this, reporter);
            waterfallAdLoader.start(activity, associatedCodeBitIds, new WaterfallAd.WaterfallListener() {

                @Override
                public void onClick() {
                    click(resource, adsid);
                }

                @Override
                public void onSuccess(AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId) {
                    // Captures this attempt's loader, because waterfallAdLoader is overwritten by
                    // each retry.
                    winWaterfallAdLoader = waterfallAdLoader;
                    getWaterfallPlatformInfo().setAdvertId(associatedCodeBitId.getCodeBitId());
                    waterfallEnd = true;
                    if (getWaterfallPlatformInfo() != null) {
                        getWaterfallPlatformInfo().setInquiryTime(System.currentTimeMillis() - getWaterfallPlatformInfo().getInquiryTimeStart());
                    }
                    AdLogger.w("AggAd", "MySspInterAdLoaderder-startWaterfall 瀑布流请求成功 " + " resource = " + resource);
                    checkBiddingResult();
                }

                @Override
                public void onFail(String tag) {
                    // try the next batch of code bit ids
                    startWaterfall(activity);
                    // Runs after the nested attempt has started, so the tag is written to the
                    // record that attempt created, not to this attempt's record.
                    getWaterfallPlatformInfo().setFailReason(tag);
                }
            });
        } else {
            //没有瀑布流
            waterfallEnd = true;
            // After a run of failures this times the latest attempt's record, still measured from
            // the request start.
            if (waterfallPlatformInfo != null) {
                waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
            }
            AdLogger.w("AggAd", "MySspInterAdLoaderder-startWaterfall 瀑布流请求失败 " + " resource = " + resource);
            checkBiddingResult();
        }
    }

    public PlatformInfos getBidAdPlatformInfo() {
        return bidPlatformInfo;
    }

    public PlatformInfos getWaterfallPlatformInfo() {
        return waterfallPlatformInfo;
    }

    /**
     * Copies each loader's current price into its record as both highest and offer price; a side
     * without a loader or record is skipped.
     */
    public void setReportPrice() {
        if (bidAdLoader != null && bidPlatformInfo != null) {
            bidPlatformInfo.setHighestPrice(bidAdLoader.getECPM());
            bidPlatformInfo.setOfferPrice(bidAdLoader.getECPM());
        }
        if (waterfallAdLoader != null && waterfallPlatformInfo != null) {
            waterfallPlatformInfo.setHighestPrice(waterfallAdLoader.getECPM());
            waterfallPlatformInfo.setOfferPrice(waterfallAdLoader.getECPM());
        }
    }

    /**
     * Tag 1 marks the bid side as winner, tag 2 the waterfall side, and tag 3 marks both as
     * losers; each loser gets the low-price reason unless a reason is already recorded. Other tags
     * change nothing.
     */
    public void dealPlatformInfos(int tag) {
        switch (tag) {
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

    @Override
    public PlatformInfos getBiddingInfo() {
        return platformInfo;
    }

    @Override
    public void reBackBiddingFail(String reason) {
        // Applies the same reason to both sides, again only where no reason is recorded yet.
        setBidFailReason(reason);
        setWaterfallFailReason(reason);
    }

    @Override
    public void request(Activity activity, BiddingEventListener listener) {
        // Resets per-request state so that a reused loader starts a fresh decision; bidAdLoader,
        // waterfallAdLoader, bidAdapter and ecpm are not cleared here.
        cacheSuccess = false;
        waterfallEnd = false;
        bidEnd = false;
        winWaterfallAdLoader = null;
        batchQueue.clear();
        batchQueue.addAll(batchOrder);
        this.listener = listener;
        inquiryStartTime = System.currentTimeMillis();

        start();
        // With no bidding config the bid side counts as finished at once, so the waterfall alone
        // decides.
        if (commonSwitch.getBiddingConfig() != null) {
            startBid(activity);
        } else {
            AdLogger.w("AggAd", "MySspInterAdLoaderder-startBidAd 竞价层无配置" + " resource = " + resource);
            bidEnd = true;
            checkBiddingResult();
        }
        // The queue is empty only when no batches were configured; the waterfall is then finished
        // before it starts, and with no bidding config this second check reports fail.
        if (batchQueue.size() == 0) {
            AdLogger.w("AggAd", "MySspInterAdLoaderder-startBidAd 瀑布流无配置" + " resource = " + resource);
            waterfallEnd = true;
            checkBiddingResult();
        } else {
            startWaterfall(activity);
        }
    }

    @Override
    public void timeFail() {
        AdLogger.e("AggAd", "MySspInterAdLoaderder-timeFail " + " resource = " + resource);
        // Forces both sides to end: the bid loader is failed with the timeout reason and the
        // waterfall loader is asked to settle through forceResult. Inquiry times are stamped here
        // as well.
        if (bidAdLoader != null) {
            bidAdLoader.myFail("超时");
        }
        if (waterfallAdLoader != null) {
            waterfallAdLoader.forceResult();
        }
        if (bidPlatformInfo != null) {
            bidPlatformInfo.setInquiryTime(System.currentTimeMillis() - bidPlatformInfo.getInquiryTimeStart());
        }
        if (waterfallPlatformInfo != null) {
            waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
        }
    }

    @Override
    public void show(int ecpm) {
        super.show(ecpm);
        // bidAdapter is set only by setResult, so this needs a stored winner.
        bidAdapter.show(ecpm, null);
    }

    @Override
    public int getEcpm() {
        return ecpm;
    }

    @Override
    public boolean isCacheSuccess() {
        return cacheSuccess;
    }

    /**
     * True when the stored result came from the bid side; false for a waterfall win or when there
     * is no result.
     */
    public boolean isBidAdWin() {
        return bidAdWin;
    }

    @Override
    public void destory() {
        // Only the chosen adapter is destroyed; the loaders and their records are kept.
        if (bidAdapter != null) {
            bidAdapter.destory();
        }
    }
}
