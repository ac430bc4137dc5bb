/*
 * Runs one splash bidding round. requestBiddingSplashAd validates the server config and calls
 * requestAd for each configured source, and requestAd creates one loader per source and adds it to
 * requestedAds. After the responses arrive, checkCurrentPrice rebuilds readyAds from the cached
 * ads and compares the best price with the preset exEcpm. showSplashAd or showToutiaoGroMoreAd
 * then renders a winner, and sendAllBiddingFail tells the other cached ads that they lost.
 * getPlatformInfos gathers the report records and empties requestedAds, so it belongs at the end
 * of the round, after showing and the loss notices.
 */
package app.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;

import ad.core.BiddingEventListener;
import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.adapter.SplashGdtAdapter;
import ad.adapter.SplashKsAdapter;
import ad.bidding.util.AdLogger;
import ad.bidding.util.AdSdkUtil;
import ad.bidding.util.BiddingConfigUtil;
import ad.bidding.util.BiddingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 开屏 bidding 管理
 */
public class BiddingSplashManager extends BiddingPlatform {

    // 所有广告列表请求
    private CopyOnWriteArrayList<BaseSplashAd> requestedAds = new CopyOnWriteArrayList<>();

    // 广告加载成功的缓存
    private CopyOnWriteArrayList<BaseSplashAd> readyAds = new CopyOnWriteArrayList<>();

    // gromore 开屏
    private BaseSplashAd gromoreAd;

    // 预设价格
    public int exEcpm = 0;
    /**
     * Set to true by checkCurrentPrice when no ad is ready or when the preset-price comparison
     * runs; the branch that returns true without that comparison leaves it unchanged.
     */
    private boolean checkPriceSetUp;

    /**
     * 获取广告最大的ads对象
     */
    private BaseSplashAd findMaxEcpmAd() {
        // Starting at -1 lets an ad priced 0 still be chosen, and the strict comparison keeps the
        // earliest ad on ties, so prices 120, 300, 300 pick the second entry. The result is null
        // only if readyAds is empty or every price is below 0.
        BaseSplashAd baseAd = null;
        int temp = -1;
        for (BaseSplashAd item : readyAds) {
            if (item.getEcpm() > temp) {
                temp = item.getEcpm();
                baseAd = item;
            }
        }
        return baseAd;
    }

    /**
     * 打印所有开屏的bidding价格
     */
    private void printEcpm() {
        // Per-ad prices are logged only in debug mode; the preset price line below is always
        // logged.
        if(BiddingAdApplication.logDebug){
            for (BaseSplashAd ad : readyAds) {
                AdLogger.d("AggAd", "BiddingSplashUtil-printEcpm resource = " + ad.getResource() + " ecpm = " + ad.getEcpm());
            }
            if (gromoreAd != null) {
                AdLogger.d("AggAd", "BiddingSplashUtil-printEcpm gromore ecpm " + gromoreAd.getEcpm());
            }
        }
        AdLogger.d("AggAd", "BiddingSplashUtil-printEcpm  预设价格 exEcpm  = " + exEcpm);
    }


    /**
     * 开始请求广告 页面逻辑调用的上口。
     * @param activity
     * @param biddingSplashUtil      bidding管理类
     * @param adObj  bidding开关配置对象
     * @param callback 广告回调监听
     */
    public static void requestBiddingSplashAd(final Activity activity, BiddingSplashManager biddingSplashUtil, final AdConfigBaseInfo adObj, BiddingEventListener callback) {
        // A missing config part, an empty switch list or a null callback ends the round before any
        // request starts; a non-null callback receives fail with source 2, code 0 and empty
        // strings.
        if (adObj == null || adObj.getDetail() == null || adObj.getDetail().getResource() == 0
                || adObj.getDetail().getBiddingConfig() == null || callback == null
                || BiddingConfigUtil.isEmpty(adObj.getDetail().getCommonSwitch())) {
            AdLogger.i("AggAd", "BiddingSplashUtil SplashView adObj == null");
            if (callback != null) {
                callback.fail(2, "", 0, "");
            }
            return;
        }

        // Falls back to 0 if reading the price throws, and is stored in exEcpm before any loader
        // starts so that checkCurrentPrice compares against it.
        int preset_price = 0;
        try {
            AdLogger.i("AggAd", "BiddingSplashUtil-startRequestBidding-广告开关配置:" + adObj.toString());
            preset_price = adObj.getDetail().getBiddingConfig().getPrice();
        } catch (Exception e) {

        }

        biddingSplashUtil.setExEcpm(preset_price);

        // fistTime is given in seconds and becomes each loader's timeout after conversion in
        // requestAd; a value of 0 arms no timer.
        int fistTime = 0;
        int totalTime = 0;
        if (adObj.getDetail().getBiddingConfig() != null) {
            fistTime = adObj.getDetail().getBiddingConfig().getFirstBiddingDuration();
            totalTime = adObj.getDetail().getBiddingConfig().getTotalBiddingDuration();
        }

        for (AdConfigBaseInfo.DetailBean.CommonSwitchBean item : adObj.getDetail().getCommonSwitch()) {
            // With a single configured source every entry is requested, including source 21; with
            // several sources, entries with source 21 are skipped.
            if (BiddingConfigUtil.hasOneResource(adObj)) {//只有一个对象，不考虑竞价开关
                biddingSplashUtil.requestAd(activity, item, fistTime, totalTime, preset_price, adObj.getDetail().getAdsCode(), adObj.getDetail().getAdType(), callback);
            } else {//1个以上的对象开始竞价
                if (item.getResource() != 21) {//除去gromore的
                    biddingSplashUtil.requestAd(activity, item, fistTime, totalTime, preset_price, adObj.getDetail().getAdsCode(), adObj.getDetail().getAdType(), callback);
                }
            }
        }
    }

    /**
     *   是否有可展示广告
     */
    public boolean hasSplashAd() {
        // Scans requestedAds rather than readyAds, so it works before checkCurrentPrice and
        // returns false once getPlatformInfos has cleared the list.
        for (BaseSplashAd item : requestedAds) {
            if (item != null && item.isCacheSuccess()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回包后比价，返回是否已胜出
     *
     * @param adObj  后台开关配置对象
     * @return true 有已胜出
     */
    public boolean checkCurrentPrice(AdConfigBaseInfo adObj) {
        // readyAds is rebuilt on every call, so repeated checks reflect the current cached set
        // instead of piling up duplicates.
        boolean isWin = false;
        // 清理本地竞胜的列表
        readyAds.clear();

        // 更新已缓存广告的出价信息
        for (BaseSplashAd item : requestedAds) {
            // Every MySspSplashAdLoader updates its report price whether or not it has cached;
            // other cached ads record their own price as both the offered and the highest price.
            if(item != null && item instanceof MySspSplashAdLoader){
                MySspSplashAdLoader mySspSplashAdLoader = (MySspSplashAdLoader) item;
                mySspSplashAdLoader.setReportPrice();
            }
            if (item != null && item.isCacheSuccess()) {
                int ecpm = item.getEcpm();
                readyAds.add(item);
                if(!(item instanceof MySspSplashAdLoader) && item.platformInfos != null){
                    item.platformInfos.setHighestPrice(ecpm);
                    item.platformInfos.setOfferPrice(ecpm);
                }
            }
        }

        if (readyAds.size() > 0) {
            // 找出这一轮 回来中最大的 ecpm
            BaseSplashAd maxEcpmAd = findMaxEcpmAd();
            AdLogger.d("AggAd", "BiddingSplashUtil-checkCurrentPrice  maxEcpmAd  = " + maxEcpmAd);

            printEcpm();

            // When the config contains gromoreAd, the best price must reach the preset: with
            // exEcpm 500 a best price of 500 wins and 499 loses. Without it, any ready ad counts
            // as a win.
            if(BiddingConfigUtil.isContainGromore(adObj.getDetail())){// 有gromore,和预设价比较
                if (maxEcpmAd.getEcpm() >= exEcpm){
                    isWin = true;
                }

                checkPriceSetUp = true;
                AdLogger.d("AggAd", "BiddingSplashUtil-checkCurrentPrice  检查价格是否胜出 isWin  = " + isWin);
                return isWin;
            }else{// 没有gromore，不和预设价比较
                AdLogger.d("AggAd", "BiddingSplashUtil-checkCurrentPrice  不需要和预设价格比较 ");
                return true;
            }
        }else{// 没有加载成功的广告
            checkPriceSetUp = true;
            return false;
        }
    }


    /**
     * 获取本方预设的价格
     */
    @Override
    public int getExEcpm() {
        return exEcpm;
    }

    /**
     * 收集所有广告的上报数据，并触发各对象自己的喊价统计
     * @param bidResource   竞胜来源
     */
    @Override
    public List<PlatformInfos> getPlatformInfos(int bidResource){
        // A MySspSplashAdLoader adds up to two records and receives dealPlatformInfos(3) when it
        // is not the winning source, otherwise 1 or 2 depending on isBidAdWin; every other ad adds
        // its single getBiddingInfo record.
        List<PlatformInfos> platformInfos = new ArrayList<PlatformInfos>();

        for (BaseSplashAd ad : requestedAds) {
            if(ad instanceof MySspSplashAdLoader){
                MySspSplashAdLoader mySspSplashAdLoader = (MySspSplashAdLoader) ad;
                if(mySspSplashAdLoader.getBidAdPlatformInfo() != null){
                    platformInfos.add(mySspSplashAdLoader.getBidAdPlatformInfo());
                }
                if(mySspSplashAdLoader.getWaterfallPlatformInfo() != null){
                    platformInfos.add(mySspSplashAdLoader.getWaterfallPlatformInfo());
                }
                if(mySspSplashAdLoader.getResource() != bidResource){// 不是竞胜来源时，主动触发竞败的状态上报
                    mySspSplashAdLoader.dealPlatformInfos(3);
                } else if(mySspSplashAdLoader.isBidAdWin()){
                    mySspSplashAdLoader.dealPlatformInfos(1);
                } else{
                    mySspSplashAdLoader.dealPlatformInfos(2);
                }
            }else{
                platformInfos.add(ad.getBiddingInfo());
            }
        }

        // 清空所有
        requestedAds.clear();

        // requestedAds was emptied above, so hasSplashAd and sendAllBiddingFail find nothing
        // afterwards; readyAds is left as it is.
        return platformInfos;
    }

    public boolean isCheckPriceSetUp() {
        return checkPriceSetUp;
    }

    /**
     * 开屏请求
     * @param activity
     * @param context               广告来源开关配置
     * @param firstDuration          第一次请求等待时长
     * @param secondDuration         第二次发起请求等待时长
     * @param preset_price          预设价格
     * @param sceneCode             后台开关配置场景码
     * @param adType                业务类型
     * @param listener              回调上去，处理所有事件的通知
     */
    public void requestAd(Activity activity, AdConfigBaseInfo.DetailBean.CommonSwitchBean context, int firstDuration, int secondDuration
            , int preset_price, String sceneCode, int adType, BiddingEventListener listener) {
        int resource = context.getResource();//广告来源类型
        String sdkAppId = context.getAppId();//sdk的appid
        String adsId = context.getAdsId();//广告位id
        AdLogger.i("AggAd", "BiddingSplashUtil-requestAd-resource：" + resource + ",adsId：" + adsId + ",adCode=" + sceneCode);

        BaseSplashAd baseSplashAd = null;

        // Each case creates a loader, starts its request with the shared listener, and then adds
        // it to requestedAds; source 4 only initializes its SDK and creates nothing, and unknown
        // sources do nothing.
        switch (resource) {
            case 2: //优量汇
            case 15:
                AdSdkUtil.initGdtSdk(sdkAppId);
                // firstDuration is multiplied by 1000 because limitTime ends up in
                // Handler.postDelayed as milliseconds, so 3 becomes 3000.
                baseSplashAd = new GdtSplashAd(sceneCode, resource, adsId, firstDuration * 1000, preset_price);
                baseSplashAd.request(activity,listener);
                requestedAds.add(baseSplashAd);
                break;
            case 4://baidu
                AdSdkUtil.initBaiduSdk(sdkAppId);
                break;
            case 30://快手
                AdSdkUtil.initKsSdk(sdkAppId);
                // Sources 30 and 18 both use MySspSplashAdLoader and differ only in the adapter
                // that the factory builds for each request.
                MySspSplashAdLoader mySspSplashAdLoader = new MySspSplashAdLoader(resource, adsId, firstDuration * 1000, sceneCode, adType, new AdapterFactory() {
                    @Override
                    public AdAdapter newAdapter(boolean supportBidding, AdAdapter.AdAdapterCallback callback) {
                        SplashKsAdapter adapter = new SplashKsAdapter(supportBidding, callback);
                        return adapter;
                    }

                }, context);
                mySspSplashAdLoader.request(activity,listener);
                requestedAds.add(mySspSplashAdLoader);
                break;
            case 18:
                // 接入gdt sdk
                AdSdkUtil.initGdtSdk(sdkAppId);

                 // Reuses the variable declared under case 30; all cases of a switch share one
                 // scope, and the variable is assigned here before use.
                 mySspSplashAdLoader = new MySspSplashAdLoader(resource, adsId, firstDuration * 1000, sceneCode, adType, new AdapterFactory() {
                    @Override
                    public AdAdapter newAdapter(boolean supportBidding, AdAdapter.AdAdapterCallback callback) {
                        SplashGdtAdapter adapter = new SplashGdtAdapter(supportBidding, callback);
                        return adapter;
                    }

                }, context);
                mySspSplashAdLoader.request(activity,listener);
                requestedAds.add(mySspSplashAdLoader);
                break;
            case 20://快手
                AdSdkUtil.initKsSdk(sdkAppId);
                baseSplashAd = new KsSplashAdLoader(resource, adsId, firstDuration * 1000, preset_price);
                baseSplashAd.request(activity,listener);
                requestedAds.add(baseSplashAd);
                break;
            default:
                break;
        }
    }

    /**
     * 展示缓存最高的ecpm开屏
     * @param container
     */
    public boolean showSplashAd(ViewGroup container) {
        // Depends on checkCurrentPrice having filled readyAds; the returned value reflects only
        // whether readyAds is non-empty.
        if (readyAds.size() == 0) {
            return false;
        }
        BaseSplashAd maxEcpmAd = findMaxEcpmAd();
        if (maxEcpmAd != null && maxEcpmAd.isCacheSuccess()) {
            // Passes the winner's own price as its win price, then sends a loss notice to every
            // other cached ad.
            maxEcpmAd.show(maxEcpmAd.getEcpm(), container);
            sendAllBiddingFail(maxEcpmAd);
        }
        return true;
    }

    /**
     * 展示gromore
     * @param container 广告容器
     */
    public boolean showToutiaoGroMoreAd(ViewGroup container) {
        if (gromoreAd != null && gromoreAd.isCacheSuccess()) {
            // gromoreAd is shown with price 0, and every cached ad in requestedAds is then told
            // that it lost.
            gromoreAd.show(0, container);
            sendAllBiddingFail(gromoreAd);
            return true;
        }
        return false;
    }

    /**
     * 通知所有广告已竞败
     *
     * @param maxEcpmAd  已胜出的广告对象
     */
    public void sendAllBiddingFail(BaseSplashAd maxEcpmAd) {
        // Compares by identity, so only the passed winner is spared, and ads that never cached get
        // no notice. GdtSplashAd sets the reason again inside reBackBiddingFail, but
        // setBiddingFailReason keeps only the first non-empty one.
        for (BaseSplashAd ad : requestedAds) {
            if (ad != null && ad.isCacheSuccess()) {
                if (maxEcpmAd != ad) {
                    ad.setBiddingFailReason("价低");
                    ad.reBackBiddingFail("价低");

                }
            }
        }

    }

    public void setExEcpm(int exEcpm) {
        this.exEcpm = exEcpm;
    }


}
