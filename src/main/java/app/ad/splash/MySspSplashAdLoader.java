/*
 * Runs two ad sources for one splash slot and hands the better result to the bidding framework.
 * request starts a bidding layer (SspBidAd) and a waterfall (WaterfallAd). The waterfall works
 * through the configured code-bit ids batch by batch and moves to the next batch whenever one
 * fails. Each layer sets its own end flag when it settles. biddingResult acts only once both flags
 * are set: it picks a winner by eCPM, stores it with setWinResult, and calls loaded or fail. Each
 * layer keeps its own PlatformInfos record for timing, prices, results and fail reasons, and show
 * hands off to the winning adapter.
 */
package app.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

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

public class MySspSplashAdLoader extends BaseSplashAd {
    /**
     * Adapter chosen by setWinResult; show calls it directly, so it is only usable after a winning
     * load.
     */
    private AdAdapter winAdapter;
    private SspBidAd bidAdLoader;
    private PlatformInfos bidAdPlatformInfo;
    private PlatformInfos waterfallPlatformInfo;
    /**
     * Holds the waterfall loader whose batch succeeded; it stays null when no batch won, and
     * request resets it.
     */
    private WaterfallAd winWaterfallLoader;
    /**
     * End flags for the two layers; biddingResult does nothing until both are true, and request
     * clears them.
     */
    private boolean isWaterfallAdEnd;
    /**
     * Loader for the batch that is running now. It is replaced for each batch, so timeFail and
     * setReportPrice only reach the latest one.
     */
    private WaterfallAd waterfallAdLoader;
    private boolean isBidAdEnd;
    private boolean isBidAdWin;
    /**
     * eCPM of the winner as stored by setWinResult; it is 0 after a losing outcome.
     */
    private int ecpm;
    /**
     * Becomes true only when setWinResult gets a non-null adapter; request resets it for each new
     * attempt.
     */
    private boolean isCacheReady;
    private String posId;
    private int adType;
    private AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitch;
    private AdapterFactory adapterFactory;
    private List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> associatedCodeBitIds = new ArrayList<>();
    /**
     * Batches still to try in the current request, taken from the front by startWaterfall and
     * refilled from batchOrder by request.
     */
    private Queue<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> associatedCodeBitIdQueue = new LinkedBlockingQueue<>();
    /**
     * Holds every batch in config order, built once in the constructor so each request can start
     * over.
     */
    private final List<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>> batchOrder = new ArrayList<>();

    public MySspSplashAdLoader(int resource, String adsId, int adsType, String posId, int advertisingModes, AdapterFactory adapterFactory, AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitchBean) {
        super(resource, adsId, adsType);
        this.commonSwitch = commonSwitchBean;
        this.posId = posId;
        this.adType = advertisingModes;
        this.adapterFactory = adapterFactory;
        if (commonSwitchBean.getWaterfallsFlowConfig() != null) {
            if (commonSwitchBean.getWaterfallsFlowConfig().getAssociatedCodeBitIds() != null) {
                // Split the code bit ids into batches of getTotalRequests() each
                List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> batch = null;
                for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : commonSwitchBean.getWaterfallsFlowConfig().getAssociatedCodeBitIds()) {
                    // Example: with getTotalRequests() of 2 and ids a, b, c, d, e, the batches are
                    // [a, b], [c, d], [e]. With a limit of 1 or less, every id gets its own batch.
                    if (batch == null || batch.size() >= commonSwitchBean.getWaterfallsFlowConfig().getTotalRequests()) {
                        batch = new ArrayList<>();
                        associatedCodeBitIdQueue.add(batch);
                    }
                    batch.add(associatedCodeBitId);
                }
            }
        }
        // The batch lists themselves are shared between the queue and batchOrder; only references
        // are added.
        batchOrder.addAll(associatedCodeBitIdQueue);
    }

    private void biddingResult() {
        AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult isWaterfallAdEnd=" + isWaterfallAdEnd + ",isBidAdEnd=" + isBidAdEnd + " resource = " + resource);
        // Called each time a layer settles. Calls made while either layer is still running return
        // here without deciding anything.
        if (!isWaterfallAdEnd || !isBidAdEnd) {
            return;
        }
        AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult winMySspWaterfallAd=" + winWaterfallLoader + " resource = " + resource);

        //瀑布流以及竞价层都未成功，则告知广告加载失败
        if (winWaterfallLoader == null && bidAdLoader == null) {
            fail(resource, adsId, 0, "--");
        } else if (winWaterfallLoader == null) {//瀑布流未成功，竞价层成功，则返回竞价层广告加载
            if (bidAdLoader.getMySspAdLoadAdapter() != null && bidAdLoader.isLoadSuccess()) {
                AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 竞价层胜出 ecpm " + bidAdLoader.getECPM() + " resource = " + resource);
                setWinResult(bidAdLoader.getMySspAdLoadAdapter(), bidAdLoader.getECPM(), true);
                loaded(resource, adsId);
            } else {
                //竞价层未成功，则告知广告加载失败
                AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 瀑布流和竞价层都失败  resource = " + resource);
                setWinResult(null, 0, false);
                fail(resource, adsId, 0, "--");
            }
        } else if (winWaterfallLoader.getWinMySspAdLoadAdapter() != null && bidAdLoader != null && bidAdLoader.getMySspAdLoadAdapter() != null && bidAdLoader.isLoadSuccess()) {//瀑布流和竞价均进行ecpm比较
            int winMySspWaterfallAdLoaderECPM = winWaterfallLoader.getECPM();
            int bidAdECPM = bidAdLoader.getECPM();
            AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 瀑布流和竞价层都成功 waterfallECPM = " + winMySspWaterfallAdLoaderECPM + " , bidAdECPM = " + bidAdECPM + " resource = " + resource);
            // Ties go to the waterfall: with 500 against 500 the waterfall wins, while a bid of
            // 501 wins.
            if (winMySspWaterfallAdLoaderECPM >= bidAdECPM) {
                AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 瀑布流胜出 " + " resource = " + resource);
                setWinResult(winWaterfallLoader.getWinMySspAdLoadAdapter(), winMySspWaterfallAdLoaderECPM, false);
                loaded(resource, adsId);
            } else {
                AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 竞价层胜出 " + " resource = " + resource);
                setWinResult(bidAdLoader.getMySspAdLoadAdapter(), bidAdECPM, true);
                loaded(resource, adsId);
            }
        } else if (winWaterfallLoader != null && winWaterfallLoader.getWinMySspAdLoadAdapter() != null) {
            //竞价层未成功，瀑布流胜出，则返回瀑布流广告加载
            int winMySspWaterfallAdLoaderECPM = winWaterfallLoader.getECPM();
            AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 瀑布流成功，竞价层失败  resource = " + resource + " ecpm = " + winMySspWaterfallAdLoaderECPM);
            setWinResult(winWaterfallLoader.getWinMySspAdLoadAdapter(), winWaterfallLoader.getECPM(), false);
            loaded(resource, adsId);
        } else {
            //竞价层未成功，告知广告加载失败
            AdLogger.logError("AggAd", "MySspSplashAdLoader-biddingResult 瀑布流和竞价层都失败" + " resource = " + resource);
            setWinResult(null, 0, false);
            fail(resource, adsId, 0, "--");
        }

    }

    /**
     * Keeps only the first reason: one that is already recorded is never overwritten, so passing
     * an empty string changes nothing.
     */
    private void setBidFailReason(String reason) {
        if (bidAdPlatformInfo != null) {
            if (TextUtils.isEmpty(bidAdPlatformInfo.getFailReason())) {
                bidAdPlatformInfo.setFailReason(reason);
            }
        }
    }

    private void setWaterfallFailReason(String reason) {
        if (waterfallPlatformInfo != null) {
            if (TextUtils.isEmpty(waterfallPlatformInfo.getFailReason())) {
                waterfallPlatformInfo.setFailReason(reason);
            }
        }
    }

    @Override
    public void timeFail() {
        // On timeout the bid loader is failed with a timeout reason and the current waterfall
        // batch is told to settle; then both records get their elapsed inquiry time.
        AdLogger.logError("AggAd", "MySspSplashAdLoader-timeFail  resource = " +resource);
        if (bidAdLoader != null) {
            bidAdLoader.myFail("超时");
        }

        if (waterfallAdLoader != null) {
            waterfallAdLoader.forceResult();
        }
        if (bidAdPlatformInfo != null) {
            bidAdPlatformInfo.setInquiryTime(System.currentTimeMillis() - bidAdPlatformInfo.getInquiryTimeStart());
        }

        if (waterfallPlatformInfo != null) {
            waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
        }
    }

    /**
     * Copies each layer's current eCPM into its record as both highest and offer price. The
     * waterfall value comes from the latest batch's loader.
     */
    public void setReportPrice(){
        if(bidAdLoader != null && bidAdPlatformInfo != null){
            bidAdPlatformInfo.setHighestPrice(bidAdLoader.getECPM());
            bidAdPlatformInfo.setOfferPrice(bidAdLoader.getECPM());
        }
        if(waterfallAdLoader != null && waterfallPlatformInfo != null){
            waterfallPlatformInfo.setHighestPrice(waterfallAdLoader.getECPM());
            waterfallPlatformInfo.setOfferPrice(waterfallAdLoader.getECPM());
        }
    }

    public PlatformInfos getBidAdPlatformInfo() {
        return bidAdPlatformInfo;
    }

    public PlatformInfos getWaterfallPlatformInfo() {
        return waterfallPlatformInfo;
    }
    @Override
    public PlatformInfos getBiddingInfo() {
        return this.platformInfos;
    }

    @Override
    public int getEcpm() {
        return ecpm;
    }

    @Override
    public boolean isCacheSuccess() {
        return isCacheReady;
    }

    @Override
    public void reBackBiddingFail(String reason) {
        // The same reason goes to both layers, but each record keeps any reason it already has.
        setBidFailReason(reason);
        setWaterfallFailReason(reason);
    }

    @Override
    public void request(Activity activity, BiddingEventListener biddingEventListener) {
        // Each request starts with the layers unsettled and every batch queued again.
        isCacheReady = false;
        isBidAdEnd = false;
        isWaterfallAdEnd = false;
        winWaterfallLoader = null;
        // Refilling from batchOrder lets a repeated request walk every batch again from the first.
        associatedCodeBitIdQueue.clear();
        associatedCodeBitIdQueue.addAll(batchOrder);
        callback = biddingEventListener;
        startTime = System.currentTimeMillis();
        start();
        //竞价层请求
        if (commonSwitch.getBiddingConfig() != null) {
            startBidding(activity);
        } else {
            AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startBidAd 竞价层无配置 resource = " + resource);
            isBidAdEnd = true;
            biddingResult();
        }
        // An empty queue means no waterfall ids were configured; the layer ends at once. If
        // bidding has also ended by then, this call settles the outcome.
        if (associatedCodeBitIdQueue.size() == 0) {

            AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startBidAd 瀑布流无配置 resource = " +resource);
            isWaterfallAdEnd = true;
            biddingResult();
        } else {
           startWaterfall(activity);
        }
    }

    private void startBidding(Activity activity) {
        String adSource  = null;
        // Source id comes from the bidding config's adsId for type 1, or from the waterfall
        // config's bidding-related code-bit id for type 2; any other type leaves it null.
        if (commonSwitch.getBiddingConfigType()==1) {
            adSource  = commonSwitch.getBiddingConfig().getAdsId();
        }else if(commonSwitch.getBiddingConfigType()==2){
            adSource  = commonSwitch.getWaterfallsFlowConfig().getBiddingRelatedCodeBitId();
        }
        AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startBidAd 开始竞价层 bidAdsId = " + adSource+ " resource = " + resource);
        bidAdPlatformInfo = new PlatformInfos();
        bidAdPlatformInfo.setInquiryTimeStart(startTime);
        bidAdPlatformInfo.setPlatformType(1);
        // resource 18 and 30 decide which SDK name, data source and version go into the record;
        // other values leave them unset.
        if(resource== 18){
            bidAdPlatformInfo.setPlatformName("广点通SSP");
            bidAdPlatformInfo.setDataSource("GDT_SSP_Switch");
            bidAdPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        }else if(resource== 30){
            bidAdPlatformInfo.setPlatformName("快手SSP");
            bidAdPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            bidAdPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        bidAdPlatformInfo.setAdType(adType);
        bidAdPlatformInfo.setAdsId(adsId);
        bidAdPlatformInfo.setOfferPriceSequence(1);
        bidAdPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        bidAdPlatformInfo.setAdvertId(adSource);

        if (commonSwitch.getBiddingConfig() != null) {
            bidAdLoader = new SspBidAd(posId, resource, adSource, commonSwitch.getBiddingConfig().getPrice(), this, adapterFactory);
            bidAdLoader.start(activity, new SspBidAd.BidAdListener() {
                @Override
                public void onClick() {
                    click(resource, adsId);
                }

                @Override
                public void onFail(String reason) {
                    // Both outcomes mark bidding as ended and stamp the inquiry time before
                    // biddingResult, so the final decision can happen inside either callback.
                    isBidAdEnd = true;
                    if (bidAdPlatformInfo != null) {
                        bidAdPlatformInfo.setInquiryTime(System.currentTimeMillis() - bidAdPlatformInfo.getInquiryTimeStart());
                    }
                    AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startBidAd 竞价层请求失败 resource = " + resource);
                    biddingResult();
                    bidAdPlatformInfo.setFailReason(reason);
                }

                @Override
                public void onSuccess() {
                    isBidAdEnd = true;
                    if (bidAdPlatformInfo != null) {
                        bidAdPlatformInfo.setInquiryTime(System.currentTimeMillis() - bidAdPlatformInfo.getInquiryTimeStart());
                    }
                    AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startBidAd 竞价层请求成功  resource = " + resource);
                    biddingResult();
                }
            });
        } else {
            AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startBidAd 竞价层无配置  resource = " +resource);
        }
    }

    /**
     * Runs once per batch: first from request, then from each failed batch's onFail. Each call
     * replaces waterfallPlatformInfo with a new record.
     */
    private void startWaterfall(Activity activity) {
        AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startWaterfall 开始瀑布流 剩余批次" + associatedCodeBitIdQueue.size() + " resource = " + resource);
        waterfallPlatformInfo = new PlatformInfos();
        waterfallPlatformInfo.setInquiryTimeStart(startTime);
        waterfallPlatformInfo.setPlatformType(2);
        if(resource== 18){
            waterfallPlatformInfo.setPlatformName("广点通SSP");
            waterfallPlatformInfo.setDataSource("GDT_SSP_Switch");
            waterfallPlatformInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        }else if(resource== 30){
            waterfallPlatformInfo.setPlatformName("快手SSP");
            waterfallPlatformInfo.setDataSource("KuaiShouSSP_Switch");
            waterfallPlatformInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        waterfallPlatformInfo.setAdType(adType);
        waterfallPlatformInfo.setAdsId(adsId);
        waterfallPlatformInfo.setOfferPriceSequence(1);
        if (commonSwitch.getBiddingConfig() != null) {
            waterfallPlatformInfo.setPresetPrice(commonSwitch.getBiddingConfig().getPrice());
        }
        // The chain stops when no batches remain or the activity is gone or finishing; the
        // waterfall then ends with no winner.
        if (associatedCodeBitIdQueue.size() > 0 && activity != null && !activity.isFinishing()) {
            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> batch = associatedCodeBitIdQueue.poll();
            if (BiddingAdApplication.logDebug) {
                AdLogger.logWarn("AggAd", "------------------------------------开始瀑布流-----------------------------resource = " + resource);
                for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : batch) {
                    AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startWaterfall associatedCodeBitId = " + associatedCodeBitId);
                }
                AdLogger.logWarn("AggAd", "------------------------------------开始瀑布流-----------------------------resource = " + resource);
            }

            // A fresh loader for each batch, and timeFail and setReportPrice reach only this
            // latest one.
            waterfallAdLoader = new WaterfallAd(posId, resource, this, adapterFactory);
            waterfallAdLoader.start(activity, batch, new WaterfallAd.WaterfallListener() {
                @Override
                public void onSuccess(AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId) {
                    // Only a success sets winWaterfallLoader, which is what makes the waterfall a
                    // candidate in biddingResult.
                    winWaterfallLoader = waterfallAdLoader;
                    waterfallPlatformInfo.setAdvertId(associatedCodeBitId.getCodeBitId());
                    isWaterfallAdEnd = true;
                    if (waterfallPlatformInfo != null) {
                        waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
                    }
                    AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startWaterfall 瀑布流请求成功  resource = " + resource);
                    biddingResult();
                }

                @Override
                public void onFail(String reason) {
                    // Move on to the next batch
                    startWaterfall(activity);
                    waterfallPlatformInfo.setFailReason(reason);
                }

                @Override
                public void onClick() {
                    click(resource, adsId);
                }
            });
        } else {
            if (waterfallPlatformInfo != null) {
                waterfallPlatformInfo.setInquiryTime(System.currentTimeMillis() - waterfallPlatformInfo.getInquiryTimeStart());
            }
            AdLogger.logWarn("AggAd", "MySspSplashAdLoader-startWaterfall 瀑布流请求失败  resource = " + resource);
            isWaterfallAdEnd = true;
            biddingResult();
        }
    }

    private void setWinResult(AdAdapter winAdapter, int ecpm, boolean isBidAdWin) {
        // A null adapter does not clear isCacheReady; only request resets it.
        this.winAdapter = winAdapter;
        this.isBidAdWin = isBidAdWin;
        this.ecpm = ecpm;
        if (winAdapter != null) {
            isCacheReady = true;
        }
    }

    public boolean isBidAdWin() {
        return isBidAdWin;
    }

    public void dealPlatformInfos(int result) {
        // Result codes: 1 means bidding won, 2 means the waterfall won, 3 means both lost. The
        // loser is labelled as priced too low, but an earlier reason is kept. Any other code
        // changes nothing.
        switch (result) {
            case 1:
                if(bidAdPlatformInfo != null){
                    bidAdPlatformInfo.setBiddingResult("获胜");
                }
                if(waterfallPlatformInfo != null){
                    waterfallPlatformInfo.setBiddingResult("失败");
                }
                setBidFailReason("");
                setWaterfallFailReason("价低");
                break;
            case 2:
                if(bidAdPlatformInfo != null){
                    bidAdPlatformInfo.setBiddingResult("失败");
                }
                if(waterfallPlatformInfo != null){
                    waterfallPlatformInfo.setBiddingResult("获胜");
                }
                setBidFailReason("价低");
                setWaterfallFailReason("");
                break;
            case 3:
                if(bidAdPlatformInfo != null){
                    bidAdPlatformInfo.setBiddingResult("失败");
                }
                if(waterfallPlatformInfo != null){
                    waterfallPlatformInfo.setBiddingResult("失败");
                }
                setBidFailReason("价低");
                setWaterfallFailReason("价低");
                break;
        }
    }

    @Override
    public void show(int ecpm, ViewGroup container) {
        super.show(ecpm, container);
        // winAdapter is set only by a winning biddingResult, so show is meant to follow a reported
        // load.
        winAdapter.show(ecpm, container);
    }
}
