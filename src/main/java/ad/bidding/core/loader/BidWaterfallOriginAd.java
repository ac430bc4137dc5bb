/*
 * Runs two ad lookups for one slot side by side: a single bid request and a waterfall that tries
 * configured code bit ids batch by batch. It then keeps whichever finished with the higher eCPM.
 * request() starts both layers, and each layer ends by setting its end flag and calling
 * resolveResult, which waits until both flags are set. The winning adapter goes through
 * applyAdResult, which builds the BiddingOriginAd from native ad fields. Two PlatformInfos
 * records, one per layer, collect timing, prices, results and fail reasons for later reporting.
 */
package ad.bidding.core.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.status.SDKStatus;

import ad.core.BiddingEventListener;
import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.myssp.ads.SspBidAd;
import ad.myssp.ads.WaterfallAd;
import ad.myssp.loader.BaseOriginAd;
import ad.result.BiddingOriginAd;
import ad.bidding.util.AdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class BidWaterfallOriginAd extends BaseOriginAd {
    /**
     * Set once the bid layer is finished: by success, by failure, or by request() when there is no
     * bidding config.
     */
    private boolean bidAdEnd;
    private SspBidAd bidAd;
    private AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch;
    private AdapterFactory loadContext;
    private int adType;
    private String placementId;

    /**
     * Set once the waterfall is finished: either a batch succeeded or the batch queue ran dry.
     */
    private boolean waterfallAdEnd;
    private List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> codeBitIds = new ArrayList<>();
    /**
     * Batches built in the constructor and drained by poll() in startWaterfall, one batch per
     * attempt, in config order.
     */
    private Queue<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> waterfallBatches = new LinkedBlockingQueue<>();
    private WaterfallAd waterfallAd;
    /**
     * Assigned only in a waterfall success callback, so resolveResult treats null here as
     * "waterfall produced no ad".
     */
    private WaterfallAd winWaterfallAd;
    private PlatformInfos waterfallPlatformInfo;
    private PlatformInfos bidAdPlatformInfo;
    /**
     * Adapter of the winning layer, used by show() and destory(); it stays null after a failed
     * resolve.
     */
    private AdAdapter adapter;
    private boolean bidAdWin;
    private int ecpm;
    private boolean cacheSuccess;

    public BidWaterfallOriginAd(int resource, String adsId, int timeOut, String placementId, int adType, AdapterFactory loadContext, AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch) {
        super(resource, adsId, timeOut);
        this.commonSwitch = commonSwitch;
        this.placementId = placementId;
        this.adType = adType;
        this.loadContext = loadContext;
        // The waterfall config or its id list may be absent; the queue then stays empty and
        // request() ends the waterfall at once.
        if (commonSwitch.getWaterfallsFlowConfig() != null) {
            if (commonSwitch.getWaterfallsFlowConfig().getAssociatedCodeBitIds() != null) {
                // Split the code bit ids into batches of at most getTotalRequests() each
                List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> batch = null;
                for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId codeBitId : commonSwitch.getWaterfallsFlowConfig().getAssociatedCodeBitIds()) {
                    // Opens a new batch for the first id and whenever the current one is full.
                    // With getTotalRequests() = 2 and ids a..e, the batches are [a,b], [c,d], [e].
                    // With a total of 0 or less the size test is always true, so every id gets its
                    // own batch.
                    if (batch == null
                            || batch.size() >= commonSwitch.getWaterfallsFlowConfig().getTotalRequests()) {
                        batch = new ArrayList<>();
                        waterfallBatches.add(batch);
                    }
                    batch.add(codeBitId);
                }
            }
        }
    }

    /**
     * Called by both layers on completion and by request(). It returns early until both end flags
     * are true, so whichever layer finishes second triggers the decision. It then reports loaded
     * or fail through the base class.
     */
    private void resolveResult() {
        AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult " + "isWaterfallAdEnd=" + waterfallAdEnd + ","
                + "isBidAdEnd=" + bidAdEnd + " resource = " + resource);
        if (!waterfallAdEnd || !bidAdEnd) {
            return;
        }
        AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult winMySspWaterfallAd=" + winWaterfallAd + " resource = " + resource);
        // No waterfall winner and no bid object means neither layer produced anything.
        if (winWaterfallAd == null && bidAd == null) {
            fail(resource, this.adsId, 0, "--");
            return;
        }
        // With no waterfall winner, only a bid that has an adapter and reports load success
        // counts; otherwise the slot fails.
        if (winWaterfallAd == null) {
            if (bidAd.getMySspAdLoadAdapter() != null && bidAd.isLoadSuccess()) {
                AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 竞价层成功 ecpm " + bidAd.getECPM() + " resource = " + resource);
                applyAdResult(bidAd.getMySspAdLoadAdapter(), bidAd.getECPM(), true);
                loaded(resource, this.adsId);
            } else {
                AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 瀑布流和竞价层都失败 " + " resource = " + resource);
                applyAdResult(null, 0, false);
                fail(resource, this.adsId, 0, "--");
            }
        } else {
            // Both layers succeeded, so eCPMs are compared.
            if (winWaterfallAd.getWinMySspAdLoadAdapter() != null && bidAd != null && bidAd.getMySspAdLoadAdapter() != null && bidAd.isLoadSuccess()) {
                int waterfallECPM = winWaterfallAd.getECPM();
                int bidAdECPM = bidAd.getECPM();
                AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 瀑布流和竞价层都成功 " + "waterfallECPM = " + waterfallECPM
                        + " , bidAdECPM = " + bidAdECPM + " resource = " + resource);
                // Ties go to the waterfall: for example, waterfall 300 against bid 300 takes this
                // branch and passes isBidWin = false.
                if (waterfallECPM >= bidAdECPM) {
                    AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 瀑布流胜出 " + " resource = " + resource);
                    applyAdResult(winWaterfallAd.getWinMySspAdLoadAdapter(), waterfallECPM, false);
                    loaded(resource, this.adsId);
                } else {
                    AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 竞价层胜出 " + " resource = " + resource);
                    applyAdResult(bidAd.getMySspAdLoadAdapter(), bidAdECPM, true);
                    loaded(resource, this.adsId);
                }
            } else {
                // The bid side is missing or failed, so the waterfall winner is used if it holds
                // an adapter.
                if (winWaterfallAd != null && winWaterfallAd.getWinMySspAdLoadAdapter() != null) {
                    int waterfallECPM = winWaterfallAd.getECPM();
                    AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 瀑布流成功，竞价层失败 " + " resource = " + resource + " ecpm = " + waterfallECPM);
                    applyAdResult(winWaterfallAd.getWinMySspAdLoadAdapter(), winWaterfallAd.getECPM(), false);
                    loaded(resource, this.adsId);
                } else {
                    AdLogger.logError("AggAd", "MySspOriginAdLoader-biddingResult 瀑布流和竞价层都失败" + " resource = " + resource);
                    applyAdResult(null, 0, false);
                    fail(resource, this.adsId, 0, "--");
                }
            }
        }
    }

    /**
     * Records the winner for getEcpm(), isBidAdWin() and show(). A null adapter still overwrites
     * these fields but leaves cacheSuccess and biddingOriginAd untouched.
     */
    private void applyAdResult(AdAdapter adapter, int ecpm, boolean isBidWin) {
        this.adapter = adapter;
        bidAdWin = isBidWin;
        this.ecpm = ecpm;
        if (adapter != null) {
            cacheSuccess = true;
            Object ad = adapter.getAdObject();
            String title = null;
            String desc = null;
            String imgUrl = null;
            // Only the two native ad classes handled here yield title, description and image. Any
            // other ad object still gets a BiddingOriginAd, with those three left null.
            if (ad instanceof NativeUnifiedADData) {
                title = ((NativeUnifiedADData) ad).getTitle();
                desc = ((NativeUnifiedADData) ad).getDesc();
                imgUrl = ((NativeUnifiedADData) ad).getImgUrl();
            } else if (ad instanceof KsNativeAd) {
                title = ((KsNativeAd) ad).getProductName();
                // For this ad type the product name is preferred, with the app name as the
                // fallback when it is empty.
                if (TextUtils.isEmpty(title)) {
                    title = ((KsNativeAd) ad).getAppName();
                }
                desc = ((KsNativeAd) ad).getAdDescription();
                // Only the first image in the list is used, and an empty or null list leaves
                // imgUrl null.
                if (((KsNativeAd) ad).getImageList() != null && ((KsNativeAd) ad).getImageList().size() != 0) {
                    imgUrl = ((KsNativeAd) ad).getImageList().get(0).getImageUrl();
                }
            }
            biddingOriginAd = new BiddingOriginAd(title, desc, ad, imgUrl, resource, adsId);
        }

    }

    /**
     * Writes a reason only when none is recorded yet, so the first reason stored for the bid layer
     * is kept.
     */
    private void setBidFailReason(String failReason) {
        if (bidAdPlatformInfo != null) {
            if (TextUtils.isEmpty(bidAdPlatformInfo.getFailReason())) {
                bidAdPlatformInfo.setFailReason(failReason);
            }
        }
    }

    /**
     * Same first-reason-wins rule, applied to the waterfall record.
     */
    private void setWaterfallFailReason(String failReason) {
        if (waterfallPlatformInfo != null) {
            if (TextUtils.isEmpty(waterfallPlatformInfo.getFailReason())) {
                waterfallPlatformInfo.setFailReason(failReason);
            }
        }
    }

    /**
     * Builds the bid layer's report record, then starts the SspBidAd with a listener that ends the
     * layer and re-runs resolveResult. request() calls this only when a bidding config exists.
     */
    private void startBidAd(Activity activity) {
        String bidAdsId = null;
        // Config type 1 takes the id from the bidding config and type 2 from the waterfall config;
        // any other type leaves bidAdsId null.
        if (commonSwitch.getBiddingConfigType() == 1) {
            bidAdsId = commonSwitch.getBiddingConfig().getAdsId();
        } else if (commonSwitch.getBiddingConfigType() == 2) {
            bidAdsId = commonSwitch.getWaterfallsFlowConfig().getBiddingRelatedCodeBitId();
        }
        AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startBidAd 开始竞价层 bidAdsId = " + bidAdsId + " resource = " + resource);
        bidAdPlatformInfo = new PlatformInfos();
        bidAdPlatformInfo.setInquiryTimeStart(inquiryTimeStart);
        bidAdPlatformInfo.setPlatformType(1);
        // Resource 18 takes its SDK version from SDKStatus and resource 30 from KsAdSDK; other
        // values leave name, source and version unset.
        if (resource == 18) {
            bidAdPlatformInfo.setPlatformName("广点通SSP");
            bidAdPlatformInfo.setDataSource("GDT_SSP_Switch");
            bidAdPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        } else if (resource == 30) {
            bidAdPlatformInfo.setPlatformName("快手SSP");
            bidAdPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            bidAdPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        bidAdPlatformInfo.setAdType(adType);
        bidAdPlatformInfo.setAdsId(adsId);
        bidAdPlatformInfo.setOfferPriceSequence(1);
        bidAdPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        bidAdPlatformInfo.setAdvertId(bidAdsId);
        if (commonSwitch.getBiddingConfig() != null) {
            bidAd = new SspBidAd(placementId, resource, bidAdsId, commonSwitch.getBiddingConfig().getPrice(), this, loadContext);
            bidAd.start(activity, new SspBidAd.BidAdListener() {
                @Override
                public void onSuccess() {
                    bidAdEnd = true;
                    if (getBidAdPlatformInfo() != null) {
                        // Inquiry time is measured from the start stamp that request() set, not
                        // from when this layer began.
                        getBidAdPlatformInfo().setInquiryTime(System.currentTimeMillis() - getBidAdPlatformInfo().getInquiryTimeStart());
                    }
                    AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startBidAd 竞价层请求成功 " + " resource = " + resource);
                    resolveResult();
                }

                @Override
                public void onFail(String failReason) {
                    bidAdEnd = true;
                    if (getBidAdPlatformInfo() != null) {
                        getBidAdPlatformInfo().setInquiryTime(System.currentTimeMillis() - getBidAdPlatformInfo().getInquiryTimeStart());
                    }
                    AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startBidAd 竞价层请求失败" + " resource = " + resource);
                    // resolveResult runs before the fail reason is stored, so a decision made here
                    // sees the record without this reason yet.
                    resolveResult();
                    getBidAdPlatformInfo().setFailReason(failReason);
                }

                @Override

                public void onClick() {
                    click(resource, adsId);
                }
            });
        } else {
            AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startBidAd 竞价层无配置 " + " resource = " + resource);
        }
    }

    /**
     * Each call makes a fresh waterfall record and polls the next batch. A failed batch calls this
     * method again, so batches are tried one after another until one succeeds or the queue is
     * empty.
     */
    private void startWaterfall(Activity activity) {
        AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startWaterfall 开始瀑布流 剩余批次" + waterfallBatches.size() + " resource = " + resource);
        waterfallPlatformInfo = new PlatformInfos();
        waterfallPlatformInfo.setInquiryTimeStart(inquiryTimeStart);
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
        waterfallPlatformInfo.setAdsId(adsId);
        waterfallPlatformInfo.setOfferPriceSequence(1);
        // The bidding config's price is reused as the waterfall's preset price when that config
        // exists.
        if (commonSwitch.getBiddingConfig() != null) {
            waterfallPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        }
        if (waterfallBatches.size() > 0) {
            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> batchCodeBitIds = waterfallBatches.poll();
            if (BiddingAdApplication.logDebug) {
                AdLogger.logWarn("AggAd", "------------------------------------开始瀑布流-----------------------------resource = " + resource);
                for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : batchCodeBitIds) {
                    AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startWaterfall associatedCodeBitId = " + associatedCodeBitId);
                }
                AdLogger.logWarn("AggAd", "------------------------------------开始瀑布流-----------------------------resource = " + resource);
            }
            // waterfallAd is replaced for each batch, so setReportPrice and timeFail see only the
            // latest attempt.
            waterfallAd = new WaterfallAd(placementId, resource, this, loadContext);
            waterfallAd.start(activity, batchCodeBitIds, new WaterfallAd.WaterfallListener() {
                @Override
                public void onSuccess(AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId one) {
                    // The success callback captures the current waterfallAd as the winner, and the
                    // id that won becomes the record's advert id.
                    winWaterfallAd = waterfallAd;
                    getWaterfallPlatformInfo().setAdvertId(one.getCodeBitId());
                    waterfallAdEnd = true;
                    if (getWaterfallPlatformInfo() != null) {
                        getWaterfallPlatformInfo().setInquiryTime(System.currentTimeMillis() - getWaterfallPlatformInfo().getInquiryTimeStart());
                    }
                    AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startWaterfall 瀑布流请求成功 " + " resource = " + resource);
                    resolveResult();
                }

                @Override
                public void onFail(String failReason) {
                    // Moves on to the next batch. That call replaces waterfallPlatformInfo first,
                    // so this fail reason lands on the new record.
                    startWaterfall(activity);
                    getWaterfallPlatformInfo().setFailReason(failReason);
                }

                @Override
                public void onClick() {
                    click(resource, adsId);
                }
            });
        } else {
            // Reached when no batch is left. The record was just created above, so it is never
            // null here; the inquiry time is stamped and the layer is marked finished.
            if (waterfallPlatformInfo != null) {
                waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
            }
            AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startWaterfall 瀑布流请求失败 " + " resource = " + resource);
            waterfallAdEnd = true;
            resolveResult();
        }
    }

    /**
     * Result 1 marks the bid layer the winner and result 2 the waterfall; result 3 marks both as
     * losers. Other values change nothing. The reason setters keep any reason already stored.
     */
    public void dealPlatformInfos(int result) {
        switch (result) {
            case 1:
                if (bidAdPlatformInfo != null) {
                    bidAdPlatformInfo.setBiddingResult("获胜");
                }
                if (waterfallPlatformInfo != null) {
                    waterfallPlatformInfo.setBiddingResult("失败");
                }
                setBidFailReason("");
                setWaterfallFailReason("价低");
                break;
            case 2:
                if (bidAdPlatformInfo != null) {
                    bidAdPlatformInfo.setBiddingResult("失败");
                }
                if (waterfallPlatformInfo != null) {
                    waterfallPlatformInfo.setBiddingResult("获胜");
                }
                setBidFailReason("价低");
                setWaterfallFailReason("");
                break;
            case 3:
                if (bidAdPlatformInfo != null) {
                    bidAdPlatformInfo.setBiddingResult("失败");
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
     * Copies each started layer's current eCPM into both its highest and offer price; a layer that
     * never started is skipped.
     */
    public void setReportPrice() {
        AdLogger.logInfo("AggAd", "MySspOriginAdLoader-setReportPrice " + bidAd + bidAdPlatformInfo + waterfallAd + waterfallPlatformInfo);
        if (bidAd != null && bidAdPlatformInfo != null) {
            AdLogger.logInfo("AggAd", "MySspOriginAdLoader-setReportPrice  mySspBidAd.getECPM() = " + bidAd.getECPM());
            bidAdPlatformInfo.setHighestPrice(bidAd.getECPM());
            bidAdPlatformInfo.setOfferPrice(bidAd.getECPM());
        }
        if (waterfallAd != null && waterfallPlatformInfo != null) {
            AdLogger.logInfo("AggAd", "MySspOriginAdLoader-setReportPrice  mySspWaterfallAd.getECPM() = " + waterfallAd.getECPM());
            waterfallPlatformInfo.setHighestPrice(waterfallAd.getECPM());
            waterfallPlatformInfo.setOfferPrice(waterfallAd.getECPM());
        }
    }

    public PlatformInfos getWaterfallPlatformInfo() {
        return waterfallPlatformInfo;
    }

    public PlatformInfos getBidAdPlatformInfo() {
        return bidAdPlatformInfo;
    }

    @Override
    public PlatformInfos getBiddingInfo() {
        return biddingAdInfo;
    }

    @Override
    public boolean isCacheSuccess() {
        return cacheSuccess;
    }

    /**
     * Passes an outside failure reason to both layer records, subject to the first-reason-wins
     * rule.
     */
    @Override
    public void reBackBiddingFail(String failReason) {
        setBidFailReason(failReason);
        setWaterfallFailReason(failReason);
    }

    /**
     * Resets the cache flag, stores the listener, stamps the shared start time and calls the base
     * start() before launching either layer. Order matters: both records copy inquiryTimeStart
     * when they are built.
     */
    @Override
    public void request(Activity activity, BiddingEventListener listener) {
        cacheSuccess = false;
        this.listener = listener;
        inquiryTimeStart = System.currentTimeMillis();
        start();
        // With no bidding config the bid layer is finished at once. The resolveResult call here
        // returns early unless the waterfall has already ended.
        if (commonSwitch.getBiddingConfig() != null) {
            startBidAd(activity);
        } else {
            AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startBidAd 竞价层无配置" + " resource = " + resource);
            bidAdEnd = true;
            resolveResult();
        }

        // An empty batch queue ends the waterfall at once; otherwise the first batch starts.
        if (waterfallBatches.size() == 0) {
            AdLogger.logWarn("AggAd", "MySspOriginAdLoader-startBidAd 瀑布流无配置" + " resource = " + resource);
            waterfallAdEnd = true;
            resolveResult();
        } else {
            startWaterfall(activity);
        }
    }

    /**
     * Hands the timeout to whichever layers were started, then stamps the elapsed inquiry time on
     * each existing record.
     */
    @Override
    public void timeFail() {
        AdLogger.logError("AggAd", "MySspOriginAdLoader-timeFail  resource = " + resource);
        if (bidAd != null) {
            bidAd.myFail("超时");
        }
        if (waterfallAd != null) {
            waterfallAd.forceResult();
        }
        if (bidAdPlatformInfo != null) {
            bidAdPlatformInfo.setInquiryTime(System.currentTimeMillis() - bidAdPlatformInfo.getInquiryTimeStart());
        }
        if (waterfallPlatformInfo != null) {
            waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
        }
    }

    @Override
    public void show(int showPlatform) {
        // Delegates to the winning adapter after the base class handles the show.
        super.show(showPlatform);
        adapter.show(showPlatform, null);
    }

    @Override
    public void destory() {
        if (adapter != null) {
            adapter.destory();
        }
    }

    @Override
    public int getEcpm() {
        return ecpm;
    }

    /**
     * True only when the bid layer's adapter was chosen in resolveResult.
     */
    public boolean isBidAdWin() {
        return bidAdWin;
    }
}
