/*
 * Tracks per-ad-code counters in preferences and decides from the cached switch config whether a
 * code may show. requestAd and preLoadAdConfig fetch a code's config. Before each fetch they reset
 * counters on a new day and raise the fetch count when the code's ad id has exposures, then store
 * the response in AdConfigCache when it is new. The update*ShowCount methods record an exposure:
 * they bump the cached display count and time, clear a pending config-update flag and raise the
 * per-id exposure count. isTime2AdShowCount reads those cached values to gate display.
 */
package ad.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.seldeno.next.common.commonutils.ThreadTaskUtil;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.elvitec.client.HttpRequest;
import com.elvitec.login.Login;
import com.elvitec.monitor.AdMonitor;
import com.elvitec.monitor.callback.AdMonitorObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * function:广告开关配置及展示次数记录
 */
public class AdCodeUtils {
    /**
     * Created when the class loads; getInstance hands out this object, and instance methods reach
     * shared state only through AdConfigCache and PrefsUtil.
     */
    private static AdCodeUtils instance = new AdCodeUtils();
    private AdCodeUtils() {}

    /**
     * Both fetch paths call this right after a fetched config has replaced the cached one.
     */
    public static void handleAdConfig(AdControllerInfo adControllerInfo) {
        saveAppId(adControllerInfo);
    }

    private void verifyNotEmpty(List<String> adIdsList, String adcode) {
        if (TextUtils.isEmpty(adcode)) {
        }
    }

    /**
     * 更新了广告配置的时候，重置代码位id的次数计算
     */
    public static void checkAdsCodeTimeCountReset(String adsCode) {
        //如果该广告配置已经更新过了，现在要做代码位曝光id的次数计算了
        boolean adUpdateFlag = PrefsUtil.getInstance().getBoolean(adsCode+"updateAdConfig");
        // The "updateAdConfig" flag is set by recordAdCodeConfigFetch when a fetch is counted, and
        // cleared here on the next exposure. While it stays set, isInverTimeIn returns true, so
        // the fetch counter goes up at most once between two exposures.
        if (adUpdateFlag) {
            //清除更新标记
            PrefsUtil.getInstance().putBoolean(adsCode+"updateAdConfig",false);
            //把记录的当前代码位曝光id的次数清空
            if (PrefsUtil.getInstance().getInt(adsCode+"time") != 0) {
                // Writes only when the count is nonzero, so a reset on an already-zero count does
                // not log.
                PrefsUtil.getInstance().putInt(adsCode+"time",0);
                LogUtils.i("showCount","checkAdsCodeTimeCountReset \u91cd\u7f6e\u5f53\u524dCode\u66dd\u5149ID\u7684\u6b21\u6570\u8bb0\u5f55 adsCode "+adsCode);
            }
        }
    }

    private static void monitorAndReport(final String showAdsId, final String showAdsCode,
                                         final String reportTag, final String action, AdMonitorObservable getConfigObservable) {
        // The observable is notified before the report is sent. The report carries the monitor's
        // result code.
        AdMonitor.getInstance().executeMonitor(0, showAdsId, showAdsCode, (code, msg, extra) -> {
            // A null observable is allowed; in that case only the report is sent.
            if (getConfigObservable != null) {
                getConfigObservable.onConsumer();
            }
            // code is whatever the monitor callback hands in, while reportTag and action come from
            // the caller unchanged.
            SCEntryReportUtils.reportAdMonitor(reportTag,action,showAdsCode,showAdsId,code);
        });
    }

        private static void saveAppId(AdControllerInfo adControllerInfo) {
            if (adControllerInfo!= null && adControllerInfo.getDetail()!= null) {
                ThreadTaskUtil.executeNormalTask("-ADController-saveAppId-677--", new Runnable() {
                    @Override
                    public void run() {
                        if (adControllerInfo.getDetail().getCommonSwitch()!= null && adControllerInfo.getDetail().getCommonSwitch().size() > 0) {
                            String newId = adControllerInfo.getDetail().getCommonSwitch().get(0).getAppId();
                            adControllerInfo.getDetail().getResource();
                            TextUtils.isEmpty(newId);
                        }
                    }
                });
            }
        }

    /**
     * 获取当前代码位id的曝光次数
     */
    public static int getAdsIdShowCount(String adsCode) {
        // Reads the per-code exposure count. putAdsIdShowCount raises it, and
        // resetAdCodeCountByDay and checkAdsCodeTimeCountReset set it back to 0. Both fetch paths
        // raise the fetch count only while it is above 0.
        LogUtils.i("showCount","CleanAdUtils getAdsIdShowCount \u83b7\u53d6\u5f53\u524dcode\u7684ID\u66dd\u5149\u6b21\u6570 "+PrefsUtil.getInstance().getInt(adsCode+"time")+" AdPlaceCode" +" "+adsCode);
        return PrefsUtil.getInstance().getInt(adsCode+"time");
    }

    /**
     * 获取当前间隔轮询次数
     */
    public static int getCurrentFetchTimeCount(String adsCode) {
        // This is the value preLoadAdConfig sends to the server as the count parameter.
        LogUtils.e("showCount"," getCurrentFetchTimeCount \u5f53\u524d showCount\u6b21\u6570 "+PrefsUtil.getInstance().getInt(adsCode+"adShowCount",1)+" adsCode "+adsCode);
        // Defaults to 1, matching the reset value in resetAdCodeCountByDay.
        return PrefsUtil.getInstance().getInt(adsCode+"adShowCount",1);
    }


    /**
     * Callers reach the instance methods through this, and it returns the object created at class
     * load.
     */
    public static AdCodeUtils getInstance() {
        if (instance == null) {
            synchronized (AdCodeUtils.class) {
                if (instance == null) {
                    instance = new AdCodeUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 判断代码位是否属于备选区间
     */
    public static boolean isBackUpAdCode(String adsCode) {
        // Delegates with a fixed source label that is used only in the log.
        return isBackUpAdCode(adsCode,"netFetch");
    }

    public static boolean isHadShowAdsCodeId(final String adsCode) {
        // Returns false when the flag was never written.
        boolean hadShowAdsCodeIdFlag = PrefsUtil.getInstance().getBoolean(adsCode+"updateAdConfig");
        return hadShowAdsCodeIdFlag;
    }

    /**
     * 当前代码位间隔时间内展示，次数不在轮询了
     * @return true:时间间隔内  次数不再增加  false:时间间隔外，次数在轮询
     */
    public static boolean isInverTimeIn(String adsCode) {
        //配置里的时间间隔判断，时间间隔内，不加轮询次数
        AdControllerInfo currentAdControllInfo = AdConfigCache.getInstance().getAdControllerInfoList(adsCode);
        // With no cached config or a null detail, the interval test is skipped and only the update
        // flag decides.
        if (currentAdControllInfo!= null && currentAdControllInfo.getDetail()!= null ) {
            AdControllerInfo.DetailBean detailBean = currentAdControllInfo.getDetail();
            int displayIntervalTime = detailBean.getIntervalTime();
            // Same minute-based window as isTime2AdShowCount. It is measured from the
            // lastDisplayTime set in the update*ShowCount methods.
            if (displayIntervalTime > 0 && ((System.currentTimeMillis() - detailBean.getLastDisplayTime()) < (displayIntervalTime * 1000 * 60))) {
                // Example: intervalTime 10 and a last display 4 minutes ago give 240000 < 600000,
                // so the fetch count is held.
                LogUtils.e("showCount", "CleanAdUtils isInverTimeIn \u65f6\u95f4\u95f4\u9694\u5185 \u6b21\u6570\u4e0d\u52a0 "+adsCode);
                return true;
            }
        }
       //缓存的记录，该代码位id的配置更新过，就不加轮询次数
        if (isHadShowAdsCodeId(adsCode)) {
            LogUtils.e("showCount", "CleanAdUtils isHadShowAdsCodeId Id\u672a\u5c55\u793a \u6b21\u6570\u4e0d\u52a0 "+adsCode);
            return true;
        }

        // Reached only when neither the interval nor the flag holds, so the caller goes on to
        // raise the fetch count and set the flag.
        LogUtils.i("showCount", "CleanAdUtils isInverTimeIn \u65f6\u95f4\u95f4\u9694\u4e4b\u5916 \u6b21\u6570\u6b63\u5e38\u52a0 "+adsCode);
        return false;
    }

    /**
     * 判断当前的code位是否用于业务
     */
    public static boolean isUsedAdData(String adCode) {
        // Looks only at resource; display mode, interval and counts play no part, and a missing
        // config gives false.
        AdControllerInfo currentCodeControlInfo = AdConfigCache.getInstance().getAdControllerInfoList(adCode);
        if (currentCodeControlInfo!= null && currentCodeControlInfo.getDetail()!= null) {
            // A resource of 0 marks the code as not in use. isTime2AdShowCount and haveAdConfig
            // treat it the same way.
            if (currentCodeControlInfo.getDetail().getResource() !=0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 当前代码位id的曝光次数加一
     */
    public static void putAdsIdShowCount(String adsCode) {
        // Called from all three update*ShowCount methods; the count it raises is what lets the
        // fetch paths raise the fetch count.
        LogUtils.e("showCount","CleanAdUtils putAdsIdShowCount \u4fdd\u5b58\u5f53\u524dCode\u66dd\u5149ID\u7684\u6b21\u6570\u8bb0\u5f55 +1"+" AdPlaceCode" +" "+adsCode);
        // The read and the write are two separate pref calls. An absent value counts as 0, so the
        // first call stores 1.
        PrefsUtil.getInstance().putInt(adsCode+"time",PrefsUtil.getInstance().getInt(adsCode+"time")+1);
    }

    /**
     * 轮询次数加一
     */
    public static void putCurrentFetchTimeCount(String adsCode) {
        // Only the two fetch paths call this, both after isInverTimeIn returns false; the stored
        // value is what preLoadAdConfig sends to the server.
        LogUtils.i("showCount"," putCurrentFetchTimeCount \u8be5\u5e7f\u544a\u66dd\u5149\u4e86 adShowCount+1 "+adsCode);
        // An absent value is read as 1, so the first call stores 2.
        PrefsUtil.getInstance().putInt(adsCode+"adShowCount",PrefsUtil.getInstance().getInt(adsCode+"adShowCount",1)+1);
    }

    /**
     * 记录下来代码位正常更新了
     */
    public static void recordAdCodeConfigFetch(String adsCode) {
        // Written under the same key that isHadShowAdsCodeId reads, so isInverTimeIn returns true
        // from the next check on.
        LogUtils.i("showCount","CleanAdUtils recordAdCodeConfigFetch \u8bf7\u6c42\u914d\u7f6e\u8fd4\u56de\u6210\u529f "+adsCode);
        PrefsUtil.getInstance().putBoolean(adsCode+"updateAdConfig",true);
    }

    public static void requestAdConfigByNet(String adsCode,boolean isSync) {
        // Fetches without a monitor or shown-ad ids.
        requestAdConfigByNet(adsCode,isSync,null,null,null);
    }

    /**
     * The day check is keyed on adsCode plus "adCodeCount", a record separate from the plain code
     * used by the fetch responses and by isTime2AdShowCount, so each day check keeps its own
     * record.
     */
    public static void resetAdCodeCountByDay(String adsCode) {
        //每天只重置一次
        if (DateUtil.getShowTimeLimitDayOverZero(adsCode+"adCodeCount",1)) {
            LogUtils.e("showCount","CleanAdUtils resetAdCodeCountByDay \u6570\u636e\u9694\u5929\u91cd\u7f6e\u4e86 "+adsCode);
            // The fetch count goes back to 1, the default getCurrentFetchTimeCount uses, and the
            // exposure count goes to 0. On a new day, no fetch is counted until a new exposure is
            // recorded.
            PrefsUtil.getInstance().putInt(adsCode+"adShowCount",1);
            //重置代码位id的曝光次数
            PrefsUtil.getInstance().putInt(adsCode+"time", 0);
        }

    }

    /**
     * Returns the cached detail's ad type; the checks below compare it against 1 for splash, 2, 12
     * and 15 for interstitial, and 5 and 9 for video.
     */
    public int currentCodeAdType(String adsCode) {
        AdControllerInfo currentAdControllInfo = AdConfigCache.getInstance().getAdControllerInfoList(adsCode);
        if (currentAdControllInfo!= null && currentAdControllInfo.getDetail()!= null ) {
            AdControllerInfo.DetailBean detailBean = currentAdControllInfo.getDetail();
            if (detailBean != null) {
                return detailBean.getAdType();
            }
        }
        // -1 means no cached config or no detail for this code.
        return -1;
    }

    /**
     * Same lookup and same result as currentCodeAdType.
     */
    public int currentCondeAdType(String adsCode) {
        AdControllerInfo currentAdControllInfo = AdConfigCache.getInstance().getAdControllerInfoList(adsCode);
        if (currentAdControllInfo!= null && currentAdControllInfo.getDetail()!= null ) {
            AdControllerInfo.DetailBean detailBean = currentAdControllInfo.getDetail();
            if (detailBean != null) {
                return detailBean.getAdType();
            }
        }
        return -1;
    }

    /**
     * Shorthand with no current code, id or observable.
     */
    public void dealShowAD(AdControllerInfo adControllerInfo,String showAdsCode,boolean isUMengAnalysis) {
        dealShowAD(adControllerInfo,showAdsCode,isUMengAnalysis,null,null,null);
    }

    public String getAdId(String adCode) {

        if (TextUtils.isEmpty(adCode)) {
            return "";
        }

        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);

        // Unlike haveAdConfig, resource is not checked, so a code with resource 0 still yields its
        // first id.
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            // Only the first commonSwitch entry supplies the id. An empty code, a missing config,
            // an empty list or a null first entry yields "".
            if (adControllerInfo.getDetail().getCommonSwitch() == null
                    || adControllerInfo.getDetail().getCommonSwitch().size() == 0) {
                return "";
            } else {
                AdControllerInfo.DetailBean.CommonSwitchBean commonSwitchBean = adControllerInfo.getDetail().getCommonSwitch().get(0);
                if (commonSwitchBean != null) {
                    return commonSwitchBean.getAdsId();
                }
            }
        }

        return "";
    }

    public boolean haveAdConfig(String adCode) {

        // Starts false and becomes true only after every check below passes; each early return
        // hands back this false.
        boolean haveConfig = false;
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);

        if (adControllerInfo != null && adControllerInfo.getDetail() != null ) {
            // A config counts as present only with a non-null commonSwitch, a nonzero resource and
            // at least one commonSwitch entry.
            if (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch() == null) {
                return haveConfig;
            }

            // Example: a config with two commonSwitch entries but resource 0 returns false here.
            if (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getResource() == 0) {
                return haveConfig;
            }

            // Checked after the null test above, so size() is never called on a null list.
            if (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch().size() == 0) {
                return haveConfig;
            }

            // All three checks passed; isUsedAdData checks only the resource part of this.
            haveConfig = true;
        }

        return haveConfig;
    }

    public boolean isGDTFullAdType(String adCode) {
        boolean isGdtFullAdType = false;
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
        }

        return isGdtFullAdType;
    }

    public boolean isIntersitialAdCode(String adCode) {
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);
        boolean isInterstitial = false;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null ) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
            int adType = detailBean.getAdType();
            // Accepts types 12 and 2 only. isInterstitialAdCode and isInterstitialAd also accept
            // 15.
            if ((adType == 12 || adType == 2 )) {
                // Within types 12 and 2 the result is the full display check, so a matching type
                // can still return false.
                isInterstitial = isTime2AdShowCount(adCode);
            }
        }

        return isInterstitial;
    }

    public boolean isInterstitialAd(String adCode) {
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);

        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
            int adType = detailBean.getAdType();
            // Type check only. No count, interval or day rules are applied, unlike
            // isInterstitialAdCode.
            if (adType == 12 || adType == 2 || adType == 15) {
                return true;
            }
        }

        return false;
    }

    public boolean isInterstitialAdCode(String adCode) {
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);
        boolean isInterstitial = false;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null ) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
            int adType = detailBean.getAdType();
            if ((adType == 12 || adType == 2 || adType == 15)) {
                // Same check as isIntersitialAdCode with type 15 also accepted; the display check
                // is reached through the shared instance.
                isInterstitial = getInstance().isTime2AdShowCount(adCode);
            }
        }

        return isInterstitial;
    }

    public boolean isKSFullAdType(String adCode) {
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);
        boolean isKsFullAdType = false;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
        }

        return isKsFullAdType;
    }

    public boolean isMoreThanTime(String adCode) {
        // The global switch is read first, but isTime2AdShowCount runs either way and may store
        // its day reset before the two results are combined.
        boolean allADSwitch = PrefsUtil.getInstance().getBoolean("all_ad_switch", false);
        boolean moreThanTimeFlag = getInstance().isTime2AdShowCount(adCode);
        // True only when the code may show now and the global "all_ad_switch" is off.
        if (moreThanTimeFlag && !allADSwitch) {
            return true;
        }

        return false;
    }

    public boolean isNeedTemplateAd(String adCode) {
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);
        boolean isNeedTemplate = false;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
        }

        return isNeedTemplate;
    }

    public boolean isSplashAd(String adCode) {
        boolean splashAd = false;
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);

        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
            // Only ad type 1 counts as splash.
            if (detailBean.getAdType() == 1) {
                splashAd = true;
            }
        }

        return splashAd;
    }

    /**
     * 判断该代码位id是否满足次数的计算
     */
    public boolean isTime2AdShowCount(String adcode) {
        Logger.i(Logger.TAG, Logger.ZYTAG, "CleanAdUtils-isTime2AdShowCount-1898-"+adcode);
        // An empty code is never showable and is not looked up in the cache.
        if (TextUtils.isEmpty(adcode)) {
            return false;
        }

        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adcode);
        return isTime2AdShowCount(adControllerInfo);
    }

    public boolean isToutiaoFullAdType(String adCode) {
        boolean isToutuiaoFullAdType = false;
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);

        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
        }

        return isToutuiaoFullAdType;
    }

    public boolean isVideoAdType(String adCode) {
        AdControllerInfo adControllerInfo = AdConfigCache.getInstance()
                .getAdControllerInfoList(adCode);
        boolean isVideoAd = false;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
            int adType = detailBean.getAdType();
            if (adType == 5 || adType == 9) {
                // Only ad types 5 and 9 count as video.
                isVideoAd = true;
            }
        }

        return isVideoAd;
    }

    /**
     * 拉取最新的广告配置
     */
    @SuppressLint("CheckResult")
    public void preLoadAdConfig(final String adCode) {
        // When "all_ad_switch" is true, neither counters nor the network are touched.
        boolean adSwitchFlag = PrefsUtil.getInstance().getBoolean("all_ad_switch", false);
        if (adSwitchFlag) {
            return;
        }
        //备选区间的代码位不进行次数记录
        boolean backupCodeFlag = AdCodeUtils.isBackUpAdCode(adCode);
        // The counters are updated before the request is built, so the request carries the new
        // count. With the default of 1 and at least one exposure recorded, the first counted
        // preload stores 2 and sends "2".
        if (!backupCodeFlag) {
            //如果当前天数变了，那么要重置该代码位的曝光id的次数
            AdCodeUtils.resetAdCodeCountByDay(adCode);
            //代码位id已有曝光，才继续记录轮询次数
            if (AdCodeUtils.getAdsIdShowCount(adCode)>0) {
                //配置里的时间间隔判断，时间间隔内，不继续轮询
                boolean isInverTimeIn = AdCodeUtils.isInverTimeIn(adCode);
                if (!isInverTimeIn) {
                    putCurrentFetchTimeCount(adCode);
                    // The flag must be set after the increment. Once set, isInverTimeIn blocks
                    // further increments until an exposure clears it.
                    recordAdCodeConfigFetch(adCode);
                }
            }
        }

        // The fetch count is sent as a string. It is 1 when nothing has been stored for this code.
        DataService.getInstance().getSwitch(adCode, getCurrentFetchTimeCount(adCode)+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdControllerInfo>() {
                    @Override
                    public void accept(AdControllerInfo adControllerInfo) throws Exception {

                        // A null response, a non-200 status or a null detail leaves the cached
                        // config as it was.
                        if (adControllerInfo != null && adControllerInfo.getStatus() == 200 && adControllerInfo.getDetail() !=null) {
                            // Read before any write, so the comparison below uses the time stored
                            // by the previous accepted fetch.
                            String adControllerUpdateTime = AdConfigCache.getInstance().getAdControllerUpdateTime(adCode);
                            // The new config replaces the cache only on a new day or when its
                            // updateTime differs from the stored one. The carousel count is zeroed
                            // only together with that replacement.
                            if (DateUtil.getShowTimeLimitDayOverZero(adCode,1) ||
                                    !adControllerInfo.getUpdateTime().equals(adControllerUpdateTime)) {
                                // The stored update time is what the next fetch compares against.
                                AdConfigCache.getInstance().putAdControllerInfoList(adCode, adControllerInfo);
                                AdConfigCache.getInstance().putAdControllerUpdateTime(adCode, adControllerInfo.getUpdateTime());
                                //更新配置之后，清除缓存的广告轮询记录
                                AdConfigCache.getInstance().putCurrentCarouselCount(adCode, 0);
                                // Runs only on replacement, after the new config, its update time
                                // and the zeroed carousel count are stored.
                                AdCodeUtils.handleAdConfig(adControllerInfo);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request leaves the cache unchanged, and the counter updates made
                    // before the request stay in place.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void requestAd(String adCode) {
        // Shorthand that always fetches from the network.
        requestAd(adCode,true);
    }

    /**
     * 在子线程里更新广告显示的次数
     */
    public void updateAdShowCount(final String adsCode, final String currentShowAdsId) {
        // Runs on the pool. It reads the cached config, bumps hasDisplayCount, stamps
        // lastDisplayTime with the current time, and stores the config back under the same code.
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {


                // A code with no cached config or detail records nothing here, not even the per-id
                // exposure, since all the work sits inside this check.
                AdControllerInfo oldBean = AdConfigCache.getInstance().getAdControllerInfoList(adsCode);
                if (oldBean != null && oldBean.getDetail() != null) {
                    // This read-modify-write on the cached config has no lock around it.
                    oldBean.getDetail().setHasDisplayCount(oldBean.getDetail().getHasDisplayCount() + 1);
                    oldBean.getDetail().setLastDisplayTime(System.currentTimeMillis());
                    // The object read above is stored back, so the new count and time are written
                    // together.
                    AdConfigCache.getInstance().putAdControllerInfoList(adsCode, oldBean);
                    // Label passed to isBackUpAdCode, which uses it only in its log.
                    String codename = " \u66f4\u65b0\u5e7f\u544a\u663e\u793a ";
                    if (!isBackUpAdCode(adsCode,codename)) {
                        LogUtils.e("showCount","updateAdShowCount \u5e7f\u544acode\u66dd\u5149\u4e86 currentShowAdsId "+currentShowAdsId+ " getAdsId()  "+oldBean.getDetail().getAdsId() + " adsCode "+adsCode);
                        //配置更新过的话，曝光次数的记录要清零
                        AdCodeUtils.checkAdsCodeTimeCountReset(adsCode);
                        // checkAdsCodeTimeCountReset has already run above, so a pending
                        // config-update flag zeroes the "time" counter before this increment.
                        // Reversing the two calls would wipe the exposure just counted. Only an
                        // exposure whose id equals the cached detail's adsId is counted here,
                        // while hasDisplayCount above grows for every exposure of the code.
                        if (!TextUtils.isEmpty(currentShowAdsId) && currentShowAdsId.equals(oldBean.getDetail().getAdsId()) ) {
                            // An exposure of any other id still clears a pending update flag and
                            // zeroes the count above, so the count is left at 0 rather than 1.
                            AdCodeUtils.putAdsIdShowCount(adsCode);
                        }
                    }
                }
            }
        });

    }

    /**
     * Passes no old detail, so the exposure count uses the given detail's own code.
     */
    public void  updateAdShowCountForAdConfigInfo(AdControllerInfo.DetailBean bean) {
        updateAdShowCountForAdConfigInfo(bean,null);
    }

    /**
     * 判断该代码位id是否属于备选区间
     */
    public static boolean isBackUpAdCode(String adcode,String codename) {
        // Returns false for every code, so callers always take the counting branch. The second
        // argument appears only in the log.
        boolean backupFlag = false;
        LogUtils.e("showCount","CleanAdUtils isBackUpAdCode code "+adcode+"\u4e0d\u5c5e\u4e8e\u5907\u9009  comeFrom "+codename);
        return backupFlag;
    }

    /**
     * 去网络获取广告配置
     */
    @SuppressLint("CheckResult")
    public static void requestAdConfigByNet(final String adCode, final boolean isSync, final String showAdsId, final String showAdsCode, AdMonitorObservable getConfigObservable) {
        // All work, counters included, is handed to a background task, so this method returns
        // before any counter changes or the request starts.
        ThreadTaskUtil.executeNormalTask("-CleanAdUtils-requestAdConfigByNet-106--", new Runnable() {
            @Override
            public void run() {
                // Same counter steps as preLoadAdConfig, in the same order: day reset, exposure
                // check, interval and flag check, then the increment and the flag.
                boolean backupCodeFlag = AdCodeUtils.isBackUpAdCode(adCode);
                if (!backupCodeFlag) {
                    //如果当前天数变了，那么要重置该代码位的曝光id的次数
                    AdCodeUtils.resetAdCodeCountByDay(adCode);
                  //代码位id已有曝光，才继续记录轮询次数
                    if ( AdCodeUtils.getAdsIdShowCount(adCode)>0) {
                        //配置里的时间间隔判断，时间间隔内，不轮询
                        boolean isInverTimeIn = AdCodeUtils.isInverTimeIn(adCode);
                        // Example: exposure count 1, outside the interval and flag clear, so the
                        // fetch count goes from 1 to 2 and the flag is set. A second fetch before
                        // any exposure finds the flag and keeps 2. An exposure then clears the
                        // flag and sets the exposure count to 1, so the next fetch raises the
                        // count to 3.
                        if (!isInverTimeIn) {
                            AdCodeUtils.putCurrentFetchTimeCount(adCode);
                            AdCodeUtils.recordAdCodeConfigFetch(adCode);
                        }
                    }
                }
                HttpRequest.getAdConfigByNet(adCode)
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<AdControllerInfo>() {
                            @Override
                            public void accept(AdControllerInfo adControllerInfo) throws Exception {

                                // Unlike preLoadAdConfig, this runs inside a background task and
                                // handles the response on the io scheduler.
                                if (adControllerInfo.getStatus() == 200 && adControllerInfo.getDetail() != null) {
                                    // Monitoring and its report start for every 200 response with
                                    // a detail, before the cache is touched and whether or not it
                                    // is replaced.
                                    monitorAndReport(adCode, adControllerInfo.getDetail().getAdsId(), showAdsId, showAdsCode, getConfigObservable);
                                    //拿到当前缓存的对应code对应的实体类
                                    AdControllerInfo currentAdControllInfo = AdConfigCache.getInstance().getAdControllerInfoList(adCode);
                                    //拿到当前缓存的更新时间
                                    String adControllerUpdateTime = AdConfigCache.getInstance().getAdControllerUpdateTime(adCode);
                                    //新老广告id不一样时，要保留缓存里的次数记录信息
                                    if (currentAdControllInfo != null && currentAdControllInfo.getDetail() != null) {
                                        if (adControllerInfo.getDetail() != null) {
                                            // Example: a cached adsId "A" and a fetched "B" run
                                            // refreshAdInfo with the cached detail first and the
                                            // fetched one second, then store the cached object
                                            // back under adCode.
                                            String currentDetailBeanAdsId = currentAdControllInfo.getDetail().getAdsId();
                                            // The merge runs only when a cached adsId exists and
                                            // differs from the fetched one. An empty cached adsId
                                            // skips it.
                                            if (!TextUtils.isEmpty(currentDetailBeanAdsId)
                                                    && !currentDetailBeanAdsId.equals(adControllerInfo.getDetail().getAdsId())) {
                                                //代码位id不一样的话，要把之前用过的次数啥的，赋值给新拉的配置
                                                AdController.refreshAdInfo(currentAdControllInfo.getDetail(), adControllerInfo.getDetail());
                                                //重新赋值拼接好了新的，再存进去
                                                AdConfigCache.getInstance().putAdControllerInfoList(adCode, currentAdControllInfo);
                                            }
                                        }
                                    }
                                    //跨天了或配置有更新，就保存为最新的数据
                                    if (DateUtil.getShowTimeLimitDayOverZero(adCode,1)
                                            || TextUtils.isEmpty(adControllerUpdateTime)
                                            || (!TextUtils.isEmpty(adControllerUpdateTime) && !adControllerUpdateTime.equals(adControllerInfo.getUpdateTime()))
                                            || (currentAdControllInfo == null && adControllerInfo!= null && adControllerInfo.getDetail()!= null) ) {
                                        // Any one clause stores the fetched config: a new day, no
                                        // stored update time, a different update time, or no
                                        // cached entry. When this runs, it overwrites the entry
                                        // written by the merge above.
                                        AdConfigCache.getInstance().putAdControllerInfoList(adCode, adControllerInfo);
                                        // Written only on replacement, so a response that only
                                        // merged leaves the previous update time in place.
                                        AdConfigCache.getInstance().putAdControllerUpdateTime(adCode, adControllerInfo.getUpdateTime());
                                        AdCodeUtils.handleAdConfig(adControllerInfo);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are logged with the throwable's message only; the cache
                                // and the counters already changed stay as they are.
                                Logger.exi(Logger.ljl,"CleanAdUtils-accept-355-","xxx",throwable.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * @param adControllerInfo 广告配置实体
     */
    public void dealShowAD(final AdControllerInfo adControllerInfo, String showAdsCode, boolean isUMengAnalysis, final String currentAdsCode, final String currentAdsDetailBeanCodeId, AdMonitorObservable getConfigObservable) {
        // A null config, a null detail or an empty commonSwitch list ends processing here.
        if (adControllerInfo == null ) {
            return;
        }


        final AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
        if (detailBean == null){
            return;
        }


        if (detailBean.getCommonSwitch() != null) {
            if (detailBean.getCommonSwitch() == null || detailBean.getCommonSwitch().size() == 0) {
                return;
            }
        }


        if (detailBean.getCommonSwitch() != null) {
            int commonSwitchCount = detailBean.getCommonSwitch().size();

        }
    }

    /**
     * Always takes the network path with the given ids and observable; the VIP check and the
     * global switch check in the full overload still apply.
     */
    public void requestAd(String adCode, final String showAdsCode, final String currentAdsCode, AdMonitorObservable getConfigObservable) {
        requestAd(adCode,true,showAdsCode,currentAdsCode,getConfigObservable);
    }

    /**
     * 判断该广告配置是否满足展示的条件
     */
    public boolean isTime2AdShowCount(AdControllerInfo adControllerInfo) {
        // The result comes from four steps in order: day reset, resource, interval window and
        // display mode.
        if (adControllerInfo != null && adControllerInfo.getDetail() != null ) {
            AdControllerInfo.DetailBean detailBean = adControllerInfo.getDetail();
            // The day check and its write-back use the detail's own adsCode, not the key the
            // caller looked the config up under.
            String code = detailBean.getAdsCode();
            //如果隔天了，需要重置下该广告配置的记录
            if (DateUtil.getShowTimeLimitDayOverZero(code,1)) {
                // The day reset is written back under the detail's own adsCode before any other
                // check. It therefore happens even when the result below is false.
                detailBean.setHasDisplayCount(0);
                // The caller's object is stored, so the reset count is also the one the
                // display-mode check below reads.
                AdConfigCache.getInstance().putAdControllerInfoList(code,adControllerInfo);
            }

            // A resource of 0 returns false before the interval and mode checks, though any day
            // reset above has already been stored.
            int resource = detailBean.getResource();
            if (resource == 0) {
                Logger.i(Logger.TAG, Logger.ZYTAG, "CleanAdUtils-isTime2AdShowCount-1865----resource=0");
                return false;
            }

            // Example: intervalTime 5 and a last display 2 minutes ago give 120000 < 300000, so
            // the result is false until 5 minutes have passed.
            int intervalTime = detailBean.getIntervalTime();
            // The window is in minutes and is computed in int milliseconds. For example, 5 gives 5
            // * 1000 * 60 = 300000 ms. intervalTime must stay at or below 35791 for the product to
            // remain a positive int. A value of 0 or less disables the window.
            if (intervalTime > 0 && ((System.currentTimeMillis() - detailBean.getLastDisplayTime()) < (intervalTime * 1000 * 60))) {
                return false;
            }
            //0为每次都展示，2有展示次数控制
            int displayMode = detailBean.getDisplayMode();
            // Mode 0 always shows once past the checks above. Mode 2 shows while hasDisplayCount <
            // displayCount; for example, a limit of 3 with 3 shown returns false. Any other mode
            // returns false.
            if (displayMode == 0) {
                // Example: mode 0 with intervalTime 0 shows on every check as long as resource is
                // nonzero.
                return true;
            }
            // Example: displayCount 3 with hasDisplayCount 2 shows. The next recorded display
            // makes the count 3, and this test then fails until a day reset sets it back to 0.
            if (displayMode == 2 && (detailBean.getHasDisplayCount() < detailBean.getDisplayCount())) {
                return true;
            }

        } else {
            // A null config or detail is never showable.
            return false;
        }
        return false;
    }

    public void updateAdShowCountForAdConfigInfo(final AdControllerInfo adControllerInfo) {

        if (adControllerInfo != null && adControllerInfo.getDetail() != null ) {
            // A config without commonSwitch entries records nothing, neither the display count nor
            // the per-id exposure.
            if (adControllerInfo.getDetail().getCommonSwitch() == null
                    || adControllerInfo.getDetail().getCommonSwitch().size() == 0) {
                return;
            }

            // The cache update and the exposure count run later on the pool, so this method
            // returns at once.
            ThreadPool.executeNormalTask(new Runnable() {
                @Override
                public void run() {

                    // The code comes from the passed config's detail; an empty code skips both the
                    // cache update and the exposure count.
                    String code = adControllerInfo.getDetail().getAdsCode();
                    if (!TextUtils.isEmpty(code)) {
                        // The cache is read by that code, so the passed config supplies only the
                        // code, and the counts go onto the cached object.
                        AdControllerInfo oldBean = AdConfigCache.getInstance().getAdControllerInfoList(code);

                        LogUtils.i("showCount", "updateAdShowCountForAdConfigInfo-oldBean-- " + oldBean + "  reportInfo.getAdsCode() " + code);

                        if (oldBean != null && oldBean.getDetail() != null) {
                            // Display count and time are stored back under the detail's adsCode,
                            // the same key that isTime2AdShowCount reads.
                            oldBean.getDetail().setHasDisplayCount(oldBean.getDetail().getHasDisplayCount() + 1);
                            oldBean.getDetail().setLastDisplayTime(System.currentTimeMillis());
                            AdConfigCache.getInstance().putAdControllerInfoList(code, oldBean);
                        }

                        String codename = " kp\u66f4\u65b0\u5e7f\u544a\u663e\u793a ";
                        // Unlike the cache update above, this runs even when no cached config
                        // exists for the code.
                        if (!isBackUpAdCode(code,codename)) {
                            LogUtils.i("showCount","CleanAdUtils run \u5e7f\u544acode\u66dd\u5149\u4e86\uff0c\u8bb0\u5f55\u4e0b\u6765  "+code+" currentShowAdsId  "+code);
                            //配置更新过的话，曝光次数的记录要清零
                            AdCodeUtils.checkAdsCodeTimeCountReset(code);
                            // Unlike updateAdShowCount, this counts the exposure without comparing
                            // ads ids.
                            AdCodeUtils.putAdsIdShowCount(code);
                        }
                    }
                }
            });
        }
    }

    /**
     * Always goes through the network path when isSync is true.
     */
    public void requestAd(String adCode, final boolean isSync) {
        // Shorthand with no ids and no observable.
        requestAd(adCode,isSync,null,null,null);
    }

    /**
     * 拉取广告配置
     * @param isSync true时从网络获取配置
     */
    public void requestAd(String adCode, final boolean isSync, final String showAdsCode, final String currentAdsCode, AdMonitorObservable getConfigObservable) {
        //如果是VIP用户则不拉取广告配置
        if (Login.getInstance().isVip()) {
            return;
        }

        // Read at every call, after the VIP check, so switching all ads off takes effect on the
        // next request, before any counter is touched.
        boolean adSwitchFlag = PrefsUtil.getInstance().getBoolean("all_ad_switch", false);
        if (adSwitchFlag) {
            return;
        }
        // With isSync false nothing is fetched and nothing is counted.
        if (isSync) {
            //从网络获取
            requestAdConfigByNet(adCode,true,showAdsCode,currentAdsCode,getConfigObservable);
        }
    }

    /**
     * 每次完成展示后更新配置中的展示次数
     */
    public void updateAdShowCountForAdConfigInfo(final AdControllerInfo.DetailBean detailBean, final AdControllerInfo.DetailBean detailBean_old) {

        // Runs on the pool, so the caller returns before the cache or any counter changes.
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {

                if (detailBean != null && !TextUtils.isEmpty(detailBean.getAdsCode())) {
                    AdControllerInfo oldBean = AdConfigCache.getInstance().getAdControllerInfoList(detailBean.getAdsCode());
                    // A missing cached config skips only this display update, not the exposure
                    // count below.
                    if (oldBean != null && oldBean.getDetail() != null) {
                        oldBean.getDetail().setHasDisplayCount(oldBean.getDetail().getHasDisplayCount() + 1);
                        oldBean.getDetail().setLastDisplayTime(System.currentTimeMillis());
                        AdConfigCache.getInstance().putAdControllerInfoList(detailBean.getAdsCode(), oldBean);
                    }

                    // Example: a new detail with code "X" and an old detail with code "Y" bump the
                    // display count of "X" and the exposure count of "Y".
                    AdControllerInfo.DetailBean detailBeanRey = null;
                    // The per-id exposure is counted against the old detail when one is given. The
                    // display count above always uses detailBean's code.
                    if (detailBean_old == null) {
                        detailBeanRey = detailBean;
                    } else {
                        detailBeanRey = detailBean_old;
                    }

                    String codename = " kp\u66f4\u65b0\u5e7f\u544a\u663e\u793a ";
                    // If detailBean is null or has an empty adsCode, this block is skipped
                    // entirely.
                    if (!isBackUpAdCode(detailBeanRey.getAdsCode(),codename)) {
                        LogUtils.i("showCount","CleanAdUtils run \u5e7f\u544acode\u66dd\u5149\u4e86\uff0c\u8bb0\u5f55\u4e0b\u6765 updateAdShowCountForAdConfigInfo "+detailBeanRey.getAdsCode()+" currentShowAdsId  "+detailBeanRey.getAdsId());
                        //配置更新过的话，曝光次数的记录要清零
                        AdCodeUtils.checkAdsCodeTimeCountReset(detailBeanRey.getAdsCode());
                        // The per-id count rises here for whichever detail was chosen above,
                        // without comparing ids.
                        AdCodeUtils.putAdsIdShowCount(detailBeanRey.getAdsCode());
                    }
                }
            }
        });
    }
}
