/*
 * Runs one round of a custom interstitial auction across ad networks. requestAd() creates and
 * starts one ad per configured network and appends it to allInterstitialAdList.
 * checkInterstitialPrice() then copies the loaded ads into mInterstitialAdList, sets their
 * reported prices and can compare the best eCPM with the preset price mExPrice.
 * showInterstitialAd() displays the highest-eCPM ad from that list and sends loss notices to the
 * rest, and getPlatformInfos() gathers each ad's bidding data and empties allInterstitialAdList.
 * The isShow flag lets only one ad, from either show path, be displayed per manager instance.
 */
package app.ad.interstitial;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;

import ad.core.BiddingEventListener;
import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.adapter.GdtInterstitialAdapter;
import ad.adapter.KsInterstitialAdapter;
import ad.bidding.util.AdLogger;
import ad.bidding.util.AdSdkUtil;
import ad.bidding.util.BiddingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 自定义竞价插屏工具
 */

public class BiddingInterstitialManager extends BiddingPlatform {
    private BaseInterstitialAd groMoreAd, mGdtBiddingAd;
    private BaseInterstitialAd mKsInterstitialAd;
    private BaseInterstitialAd gdtAd, ksAd;
    private BaseInterstitialAd baiduAd;
    /*广告集合*/
    private CopyOnWriteArrayList<BaseInterstitialAd> allInterstitialAdList = new CopyOnWriteArrayList<>();//缓存列表
    /**
     * Rebuilt by each checkInterstitialPrice(). It holds only cached ads.
     */
    private CopyOnWriteArrayList<BaseInterstitialAd> mInterstitialAdList = new CopyOnWriteArrayList<>();//缓存列表（排除gromore）
    /*是否转gromore 展示*/
    private boolean isShowGromore = false;

    /*是否加载过*/
    private boolean isLoaded = false;
    //是否已经展示过
    private boolean isShow = false;

    /*
     * 传递过来的预设价格
     */
    public int mExPrice = 0;

    @Override
    public int getExEcpm() {
        // mExPrice is the threshold for checkInterstitialPrice(true); it starts at 0, so with no
        // preset any loaded ad wins.
        return mExPrice;
    }

    /*设置预设价格*/
    public void setExEcpm(int exEcpm) {
        this.mExPrice = exEcpm;
    }

    /**
     * Starts from -1 so an ad reporting 0 eCPM can still be chosen; the strict comparison keeps
     * the earliest ad on ties, e.g. eCPMs 300, 500, 500 pick the second entry. Returns null only
     * for an empty list, which both callers rule out by checking the size first.
     */
    private BaseInterstitialAd getMaxEcpmAd() {
        BaseInterstitialAd ad = null;
        int ecpm = -1;
        for (BaseInterstitialAd temp : mInterstitialAdList) {
            if (temp.getEcpm() > ecpm) {
                ecpm = temp.getEcpm();
                ad = temp;
            }
        }
        return ad;
    }


    /**
     * Per-ad lines are built only when debug logging is on; the preset price line is always handed
     * to the logger.
     */
    private void printEcpm() {
        if (BiddingAdApplication.logDebug) {
            for (BaseInterstitialAd ad : mInterstitialAdList) {
                AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-printEcpm " +
                        "resource = " + ad.getResource() + " ecpm = " + ad.getEcpm());
            }
            if (groMoreAd != null) {
                AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-printEcpm gromore ecpm " + groMoreAd.getEcpm());
            }
        }
        AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-printEcpm " + " 预设价格 exEcpm  = " + mExPrice);
    }

    public boolean checkInterstitialPrice(boolean isPreSet) {
        // Clearing first makes each call reflect the current cache state: ads that loaded since
        // the last check are added and no duplicates build up.
        mInterstitialAdList.clear();
        for (BaseInterstitialAd temp : allInterstitialAdList) {
            // SSP loaders compute their reported price in setReportPrice() before their cache
            // state is read, whether or not they turn out to be cached.
            if (temp != null && temp instanceof MySspInterstitialLoader) {
                ((MySspInterstitialLoader) temp).setReportPrice();
            }
            if (temp != null && temp.isCacheSuccess()) {
                int ecpm = temp.getEcpm();
                if (temp instanceof MySspInterstitialLoader) {//ssp 在reportPrice() 中设置返回出价
                    mInterstitialAdList.add(temp);
                    continue;
                }
                // Other networks report their own eCPM as both the highest and the offered price.
                if (temp.platformInfo != null) {
                    temp.platformInfo.setHighestPrice(ecpm);
                    temp.platformInfo.setOfferPrice(ecpm);
                }
                mInterstitialAdList.add(temp);
            }
        }
        int size = mInterstitialAdList.size();
        if (size > 0) {
            BaseInterstitialAd maxEcpmAd = getMaxEcpmAd();

            AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-checkInterstitialPric " + " maxEcpmAd  = " + maxEcpmAd);
            printEcpm();
            if (isPreSet) {
                // Equal prices count as a win: a best eCPM of 300 against a preset of 300 returns
                // true, 299 returns false.
                boolean larger = maxEcpmAd.getEcpm() >= mExPrice;
                AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-checkInterstitialPric " + " 检查价格是否胜出 isWin  = " + larger);
                return larger;
            } else {
                AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-checkInterstitialPric " + " 不需要和预设价格比较 ");
                return true;
            }



        } else {
            // With no cached ad the bid always loses, whatever isPreSet is.
            return false;
        }
    }

    @Override
    public List<PlatformInfos> getPlatformInfos(int resource) {
        List<PlatformInfos> platformInfos = new ArrayList<>();
        for (BaseInterstitialAd ad : allInterstitialAdList) {
            if (ad instanceof MySspInterstitialLoader) {
                MySspInterstitialLoader mySspInterstitialLoader = (MySspInterstitialLoader) ad;
                if (mySspInterstitialLoader.getBidAdPlatformInfo() != null) {
                    platformInfos.add(mySspInterstitialLoader.getBidAdPlatformInfo());
                }

                if (mySspInterstitialLoader.getWaterfallPlatformInfo() != null) {
                    platformInfos.add(mySspInterstitialLoader.getWaterfallPlatformInfo());
                }

                // The resource argument selects the outcome code each SSP loader gets: a loader
                // for another resource gets 3, a matching one gets 1 if isBidAdWin() is true and 2
                // otherwise.
                if (mySspInterstitialLoader.getResource() != resource) {
                    mySspInterstitialLoader.dealPlatformInfos(3);
                } else {
                    if (mySspInterstitialLoader.isBidAdWin()) {
                        mySspInterstitialLoader.dealPlatformInfos(1);
                    } else {
                        mySspInterstitialLoader.dealPlatformInfos(2);
                    }
                }

            } else {
                // Each non-SSP ad adds one entry, from getBiddingInfo().
                platformInfos.add(ad.getBiddingInfo());
            }
        }
        // Emptying the list ends the round: a second call returns an empty list, and clear() and
        // sendAllBiddingFail() no longer reach these ads; mInterstitialAdList is left as it is.
        allInterstitialAdList.clear();

        return platformInfos;
    }


    /**
     * Each call adds at most one ad and starts its request at once, after the network's SDK is set
     * up with appId; the timeout goes from seconds to milliseconds. Resource codes missing from
     * the switch create nothing, and code 4 only sets up the Baidu SDK.
     */
    public void requestAd(final Activity activity, final AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitchBean, int timeOutSec, int exEcpm, int presetEcpm, String adCode, int adScene, final BiddingEventListener listener) {

        final int resource = commonSwitchBean.getResource();
        String adsId = commonSwitchBean.getAdsId();
        String appId = commonSwitchBean.getAppId();
        AdLogger.logInfo("AggAd", "BiddingInterstitialUtil-requestAd-resource：" + resource + "，adsId：" + adsId+",adCode:"+adCode);
        switch (resource) {
            // 广点通插屏
            case 2:
            case 15:
                AdSdkUtil.initGdtSdk(appId);
                // The listener given to requestAd receives this ad's loaded, fail, show, click and
                // dismiss events through BaseInterstitialAd.
                gdtAd = new GdtInterstitialAd(resource, adsId, timeOutSec * 1000, adCode, presetEcpm);
                gdtAd.request(activity, listener);

                allInterstitialAdList.add(gdtAd);
                break;
            // 百度：只初始化 SDK
            case 4:
                AdSdkUtil.initBaiduSdk(appId);
                break;
            // 快手插屏
            case 20:
                AdSdkUtil.initKsSdk(appId);
                // Uses the full package name because the imported ad.adapter.KsInterstitialAdapter
                // has the same simple name and serves case 30.
                ksAd = new app.ad.interstitial.KsInterstitialAdapter(resource, adsId, timeOutSec * 1000, presetEcpm);
                ksAd.request(activity, listener);

                allInterstitialAdList.add(ksAd);

                break;
            // 广点通 ssp 竞价
            case 18:
                AdSdkUtil.initGdtSdk(appId);
                // The factory lets the SSP loader build a GDT adapter for either its bidding or
                // its waterfall path, chosen by isWaterfall.
                mGdtBiddingAd = new MySspInterstitialLoader(resource, adsId, timeOutSec * 1000,adCode,adScene, new AdapterFactory() {
                    @Override
                    public AdAdapter newAdapter(boolean isWaterfall, AdAdapter.AdAdapterCallback callback) {
                        return new GdtInterstitialAdapter(isWaterfall, callback);
                    }
                }, commonSwitchBean);
                mGdtBiddingAd.request(activity, listener);

                allInterstitialAdList.add(mGdtBiddingAd);
                break;
            // 快手 ssp 竞价
            case 30:
                AdSdkUtil.initKsSdk(appId);
                mKsInterstitialAd = new MySspInterstitialLoader(resource, adsId, timeOutSec * 1000,adCode,adScene, new AdapterFactory() {
                    @Override
                    public AdAdapter newAdapter(boolean isWaterfall, AdAdapter.AdAdapterCallback callback) {
                        return new KsInterstitialAdapter(isWaterfall, callback);
                    }
                }, commonSwitchBean);
                mKsInterstitialAd.request(activity, listener);

                allInterstitialAdList.add(mKsInterstitialAd);
                break;

        }
    }

    /**
     * Sets the highest and offered price to one value; the GroMore show path uses it after
     * display.
     */
    public void applyPrice(BaseInterstitialAd ad, int highestPrice) {
        if (ad.platformInfo != null) {
            ad.platformInfo.setHighestPrice(highestPrice);
            ad.platformInfo.setOfferPrice(highestPrice);
        }
    }

    public void setGromoreFailPrice() {
        AdLogger.logInfo("AggAd", "BiddingInterstitialUtil-setGromoreFailPrice-" +
                "gromore" + "请求失败，出价设为-1");
        if (groMoreAd != null) {
            // Writes through getBiddingInfo(), which in GdtInterstitialAd returns the shared
            // platformInfo object.
            groMoreAd.getBiddingInfo().setOfferPrice(-1);
        }
    }

    public void clear() {
        // Releases the SDK resources of every ad still in allInterstitialAdList but removes none
        // from either list; ads already dropped by getPlatformInfos() are not reached.
        for (BaseInterstitialAd ad : allInterstitialAdList) {
            if (ad != null) {
                ad.destory();
            }
        }
    }

    public boolean isHasShowed() {
        return isShow;
    }

    /**
     * 返回true表示展示了，false表示没有展示。
     */
    public boolean showInterstitialAd() {
        AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-showInterstitialAd " + "是否已经展示过 " + isShow);
        // A second display attempt through either show method is refused.
        if (isShow) {
            return false;
        }
        AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-showInterstitialAd " +
                "可使用非gromore插屏个数 mInterstitialAdList.size() " + mInterstitialAdList.size());

        // mInterstitialAdList is filled only by checkInterstitialPrice(), so without a prior check
        // this returns false even when ads have loaded.
        if (mInterstitialAdList.size() == 0) {
            return false;
        } else {
            printEcpm();
            try {

                // The choice uses the live eCPM at display time, not the prices stored during the
                // check.
                BaseInterstitialAd placeAd = getMaxEcpmAd();
                AdLogger.logError("AggAd", "BiddingInterstitialUtil-showInterstitialAd " + " " + placeAd);
                // The winner's own eCPM is the price passed to show(), which GDT sends as its win
                // notification price.
                placeAd.show(placeAd.getEcpm());
                // Display success is reported here, right after show() returns;
                // GdtInterstitialAd's exposure callback only logs.
                placeAd.showSuccess(placeAd.resource, placeAd.getAdsid());

                // Every other cached candidate receives a loss notice with reason 价低.
                if (mInterstitialAdList.size() > 1) {
                    // Losers are compared by reference, so only the displayed instance is skipped,
                    // and sendBiddingFail() also skips any that are no longer cached.
                    for (int i = 0; i < mInterstitialAdList.size(); i++) {
                        if (mInterstitialAdList.get(i) != placeAd) {
                            sendBiddingFail(mInterstitialAdList.get(i));
                        }
                    }
                }

                // Set only after a show that did not throw. If showing throws, isShow stays false
                // and the method returns false.
                isShow = true;
            } catch (Exception e) {
                e.printStackTrace();
                AdLogger.logError("AggAd", "BiddingInterstitialUtil-showInterstitialAd " + "展示出错 " + e.getMessage());
                return false;
            }

            return true;
        }
    }

    /*是否转gromore 展示*/
    public boolean isShowToGromore() {
        return isShowGromore;
    }

    /*设置转gromore 展示*/
    public void setShowToGromore(boolean show) {
        this.isShowGromore = show;
    }

    public BaseInterstitialAd getToutiaoGroMoreInterstitial() {
        return groMoreAd;
    }

    public boolean showToutiaoGroMoreAd() {
        AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-showToutiaoGroMoreAd " + "是否已经展示过 " + isShow);
        if (isShow) {
            return false;
        }
        boolean gromoreIsCache = false;
        if (groMoreAd != null) {
            gromoreIsCache = groMoreAd.isCacheSuccess();
        }
        AdLogger.logDebug("AggAd", "BiddingInterstitialUtil-showToutiaoGroMoreAd gromoreIsCache " + gromoreIsCache);
        if (groMoreAd != null && gromoreIsCache) {
            // The GroMore ad is displayed with price 0, and its own eCPM is then stored as its
            // highest and offered price; success is reported with resource code 21.
            groMoreAd.show(0);
            applyPrice(groMoreAd, groMoreAd.getEcpm());
            groMoreAd.showSuccess(21, groMoreAd.getAdsid());
            // After the GroMore display, every cached ad in allInterstitialAdList gets a 价低 loss
            // notice.
            sendAllBiddingFail();
            isShow = true;
            return true;
        } else {
            return false;
        }

    }


    /**
     * setBiddingFailReason() marks 失败 and keeps any earlier reason, then reBackBiddingFail() lets
     * the subclass notify its SDK.
     */
    public void sendAllBiddingFail() {
        for (BaseInterstitialAd ad : allInterstitialAdList) {
            if (ad != null && ad.isCacheSuccess()) {
                ad.setBiddingFailReason("价低");
                ad.reBackBiddingFail("价低");
            }
        }
    }

    public void sendBiddingFail(BaseInterstitialAd ad) {
        // Uncached ads are skipped, so ads that failed to load get no loss notice.
        if (ad != null && ad.isCacheSuccess()) {
            ad.setBiddingFailReason("价低");
            ad.reBackBiddingFail("价低");
        }
    }

}
