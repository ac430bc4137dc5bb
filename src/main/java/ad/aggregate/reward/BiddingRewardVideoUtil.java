/*
 * Runs one reward video bidding round across several platform loaders. requestAd creates a loader
 * for each platform switch, starts its request and keeps it in biddingAds. checkRewardVideoPrice
 * then gathers the loaders that cached an ad and picks the highest eCPM; when the config includes
 * gromore, it also compares that eCPM with the preset price exEcpm. sendAllBiddingFail reports the
 * losers, and getPlatformInfos collects each loader's bidding record and then clears the round, as
 * clear and destory also do.
 */
package ad.aggregate.reward;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;

import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.adapter.RewardGdtAdapter;
import ad.adapter.RewardKsAdapter;
import ad.bidding.util.AdLogger;
import ad.bidding.util.AdSdkUtil;
import ad.bidding.util.BiddingConfigUtil;
import ad.bidding.util.BiddingPlatform;
import ad.core.BiddingEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BiddingRewardVideoUtil extends BiddingPlatform {
    private static final String TAG = "AggAd";

    /**
     * Loaders are kept in request order, and that order decides ties in findMaxEcpmAd.
     * Copy-on-write lists let loops run while other code adds or clears entries, without
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<BaseRewardVideoAd> biddingAds = new CopyOnWriteArrayList<>();
    private boolean adRequested;
    private boolean priceChecked;// 价格是否需要检查过

    public int exEcpm = 0;//预设价格

    /**
     * Rebuilt on each checkRewardVideoPrice call from the loaders that report a cached ad.
     */
    private CopyOnWriteArrayList<BaseRewardVideoAd> readyAds = new CopyOnWriteArrayList<>();

    private BaseRewardVideoAd gromoreAd;

    /**
     * 检查挑选出合适的回包
     */
    public boolean checkRewardVideoPrice(AdConfigBaseInfo configBaseInfo) {
        // 查找出价格最高的
        readyAds.clear();
        for (BaseRewardVideoAd ad : biddingAds) {
            // 先把所有竞胜成功的广告价格发送出去
            if (ad != null && ad instanceof SspRewardAdLoader) {
                ((SspRewardAdLoader) ad).setReportPrice();
            }

            // Only cached ads compete. SSP loaders keep their own price fields, while every other
            // loader records its own eCPM as both its highest and its offer price.
            if (ad != null && ad.isCacheSuccess()) {
                int ecpm = ad.getEcpm();
                readyAds.add(ad);
                if (ad instanceof SspRewardAdLoader) {
                } else {
                    if (ad.platformInfos != null) {
                        ad.platformInfos.setHighestPrice(ecpm);
                        ad.platformInfos.setOfferPrice(ecpm);
                    }
                }
            }
        }

        if (readyAds.size() > 0) {
            BaseRewardVideoAd retAd = findMaxEcpmAd();
            AdLogger.logDebug(TAG, "BiddingRewardVideoUtil-checkRewardVideoPrice  maxEcpmAd  = " + retAd);
            printEcpm();

            // With gromore in the config, the top eCPM must reach exEcpm: a top of 120 wins
            // against 100 and also wins a tie at 120, but loses against 150. Without gromore, any
            // cached ad wins.
            if (BiddingConfigUtil.isContainGromore(configBaseInfo.getDetail())) {
                final boolean isWin = retAd.getEcpm() >= exEcpm;
                priceChecked = true;
                AdLogger.logDebug(TAG, "BiddingRewardVideoUtil-checkRewardVideoPrice  检查价格是否胜出 isWin  = " + isWin);
                return isWin;
            } else {
                AdLogger.logDebug(TAG, "BiddingRewardVideoUtil-checkRewardVideoPrice  不需要和预设价格比较 ");
                return true;
            }
        } else {// 广告无回包
            // No cached ad means the round is lost; it is still marked as checked.
            priceChecked = true;
            return false;
        }
    }

    /**
     * Starts below zero so that an ad with eCPM 0 can still be picked. The strict greater-than
     * keeps the first of equal bids, so eCPMs [50, 80, 80] pick the second loader. Returns null
     * only when readyAds is empty, a case the caller rules out.
     */
    private BaseRewardVideoAd findMaxEcpmAd() {
        int maxEcpm = -1;
        BaseRewardVideoAd maxEcpmAd = null;
        for (BaseRewardVideoAd ad : readyAds) {
            if (ad.getEcpm() > maxEcpm) {
                maxEcpm = ad.getEcpm();
                maxEcpmAd = ad;
            }
        }
        return maxEcpmAd;
    }

    private void printEcpm() {
        // The per-ad lines print only when debug logging is on; the preset price line goes to
        // logDebug either way.
        if (BiddingAdApplication.logDebug) {
            for (BaseRewardVideoAd ad : readyAds) {
                AdLogger.logDebug(TAG, "BiddingRewardVideoUtil-printEcpm resource = " + ad.getResource() + " ecpm = " + ad.getEcpm());
            }
            if (gromoreAd != null) {
                AdLogger.logDebug(TAG, "BiddingRewardVideoUtil-printEcpm gromore ecpm " + gromoreAd.getEcpm());
            }
        }
        AdLogger.logDebug(TAG, "BiddingRewardVideoUtil-printEcpm  预设价格 exEcpm  = " + exEcpm);
    }

    /**
     * Resets the round without releasing loaders; destory releases each loader's SDK object before
     * calling this.
     */
    public void clear() {
        biddingAds.clear();
        readyAds.clear();
        adRequested = false;
        priceChecked = false;
    }

    public void destory() {
        for (BaseRewardVideoAd ad : biddingAds) {
            if (ad != null) {
                ad.destory();
            }
        }
        clear();
    }

    @Override
    public int getExEcpm() {
        return exEcpm;
    }

    @Override
    public List<PlatformInfos> getPlatformInfos(int resource) {
        List<PlatformInfos> list = new ArrayList<>();
        for (BaseRewardVideoAd ad : biddingAds) {
            // SSP loaders contribute their bid and waterfall records. They get
            // dealPlatformInfos(3) when their resource is not the given one, otherwise 1 or 2
            // depending on isBidAdWin. Every other loader contributes getBiddingInfo.
            if (ad instanceof SspRewardAdLoader) {
                SspRewardAdLoader sspGdtAdLoader = (SspRewardAdLoader) ad;
                if (sspGdtAdLoader.getBidAdPlatformInfo() != null) {
                    list.add(sspGdtAdLoader.getBidAdPlatformInfo());
                }
                if (sspGdtAdLoader.getWaterfallPlatformInfo() != null) {
                    list.add(sspGdtAdLoader.getWaterfallPlatformInfo());
                }
                // 处理每一个广告平台的胜负
                if (sspGdtAdLoader.getResource() != resource) {
                    sspGdtAdLoader.dealPlatformInfos(3);
                } else {
                    if (sspGdtAdLoader.isBidAdWin()) {
                        sspGdtAdLoader.dealPlatformInfos(1);
                    } else {
                        sspGdtAdLoader.dealPlatformInfos(2);
                    }
                }
            } else {
                list.add(ad.getBiddingInfo());
            }
        }
        // Clears the round, so a second call returns an empty list until new ads are requested.
        clear();
        return list;
    }

    /**
     * timeout is in seconds and becomes milliseconds, for example 5 becomes 5000. A resource that
     * matches no case adds no loader.
     */
    public void requestAd(Activity activity, AdConfigBaseInfo.DetailBean.CommonSwitchBean switchBean, int timeout, int exposureNum, int presetPrice, String adCode, int timeoutClose, BiddingEventListener callback) {
        int resource = switchBean.getResource();
        String adsId = switchBean.getAdsId();
        String appId = switchBean.getAppId();
        AdLogger.logInfo(TAG, "BiddingRewardVideoUtil-requestAd-resource：" + resource + "，adsId：" + adsId + ",adCode:" + adCode);

        adRequested = false;

        SspRewardAdLoader adSspGdt;

        switch (resource) {
            case 18: {//ssp-gdt
                AdSdkUtil.initGdtSdk(appId);

                adSspGdt = new SspRewardAdLoader(resource, adsId, timeout * 1000, adCode, timeoutClose, new AdapterFactory() {
                    @Override
                    public AdAdapter newAdapter(boolean cache, AdAdapter.AdAdapterCallback callback) {
                        return new RewardGdtAdapter(cache, callback);
                    }
                }, switchBean);
                adSspGdt.request(activity, callback);
                biddingAds.add(adSspGdt);
                break;
            }
            case 4: {//百度
                // Only initializes the SDK. No loader is added, so this resource never enters
                // checkRewardVideoPrice.
                AdSdkUtil.initBaiduSdk(appId);
                break;
            }
            case 2:
            case 15: {//广点通

                AdSdkUtil.initGdtSdk(appId);
                BaseRewardVideoAd gdtRewardVideoAd = new GdtRewardVideoAd(adCode, resource, adsId, timeout * 1000, presetPrice);
                gdtRewardVideoAd.request(activity, callback);
                biddingAds.add(gdtRewardVideoAd);
                break;
            }
            case 30: {//ssp-ks
                AdSdkUtil.initKsSdk(appId);

                adSspGdt = new SspRewardAdLoader(resource, adsId, timeout * 1000, adCode, timeoutClose, new AdapterFactory() {
                    @Override
                    public AdAdapter newAdapter(boolean cache, AdAdapter.AdAdapterCallback callback) {
                        return new RewardKsAdapter(cache, callback);
                    }
                }, switchBean);
                adSspGdt.request(activity, callback);
                biddingAds.add(adSspGdt);
                break;
            }
            case 20: {//快手
                AdSdkUtil.initKsSdk(appId);
                BaseRewardVideoAd kuaishouRewardVideoAd = new KuaishouRewardVideoAd(resource, adsId, timeout * 1000, presetPrice);
                kuaishouRewardVideoAd.request(activity, callback);
                biddingAds.add(kuaishouRewardVideoAd);
                break;
            }
        }
    }

    /**
     * Losers are found by reference: each cached loader other than the pick gets the reason '价低'
     * and a loss report. With a null pick, every cached loader loses.
     */
    public void sendAllBiddingFail(BaseRewardVideoAd pickBaseRewardVideoAd) {
        //遍历各个商业化回包
        for (BaseRewardVideoAd baseRewardVideoAd : biddingAds) {
            if (baseRewardVideoAd != null && baseRewardVideoAd.isCacheSuccess() && pickBaseRewardVideoAd != baseRewardVideoAd) {
                baseRewardVideoAd.setBiddingFailReason("价低");
                baseRewardVideoAd.reBackBiddingFail("价低");
            }
        }
    }

    public void setExEcpm(int exEcpm) {
        this.exEcpm = exEcpm;
    }
}
