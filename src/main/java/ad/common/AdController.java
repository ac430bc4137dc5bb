/*
 * Decides whether an ad slot may be shown and prepares the slot view for the chosen ad platform.
 * isShowAd requires network and a non-VIP user, takes the slot's AdControllerInfo from the caller
 * or AdConfigCache, and then either waits for getAdInfoNet or decides at once with checkShowTimes
 * while a silent getAdInfoNet refreshes the cache. getAdInfoNet fetches the config through
 * DataService on an IO thread, patches or replaces the cached entry on the main thread, stores
 * per-platform app ids in preferences, and when asked reports through checkShowTimes. The showAd
 * overloads all lead into one method that checks resource, switch code and ad type and reports
 * unsupported combinations through ADonFailedHideView.
 */
package ad.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadTaskUtil;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：广告控制中枢
 */
public class AdController {
    /**
     * Single shared instance created on the first getInstance call; it is the only field, so
     * display counters live in AdConfigCache and PrefsUtil rather than here.
     */
    private static AdController instance;

    /**
     * Resets a slot's display count once per new value of DateUtil.getTimeByDay. The preference
     * key is "ad_daily_clear_show_time" plus the detail's adsCode, falling back to the adCode
     * argument when there is no detail; only the detail branch can reset a count.
     */
    private static void saveDailyShowTime(AdControllerInfo adControllerInfo, String adCode) {
        int timeByDay = DateUtil.getTimeByDay();
        if (adControllerInfo != null&&adControllerInfo.getDetail()!=null) {
            // Example: stored value 5 and a current value of 6 reset hasDisplayCount to 0 and
            // write the entry back to AdConfigCache, while a stored 6 leaves it. A missing key
            // reads as 0, so the first call resets whenever the day value is positive.
            if (timeByDay > PrefsUtil.getInstance().getInt("ad_daily_clear_show_time"+adControllerInfo.getDetail().getAdsCode(), 0)) {
                adControllerInfo.getDetail().setHasDisplayCount(0);
                LogUtils.i("zytag","ADController ResetCount 重置广告次数 "+adControllerInfo.getDetail().getAdsCode()+" getHasDisplayCount "+adControllerInfo.getDetail().getHasDisplayCount());
                AdConfigCache.getInstance().putAdControllerInfoList(adControllerInfo.getDetail().getAdsCode(), adControllerInfo);
            }
            // Written after the comparison on every call, so later calls with the same day value
            // see it as equal and skip the reset.
            PrefsUtil.getInstance().putInt("ad_daily_clear_show_time"+adControllerInfo.getDetail().getAdsCode(), timeByDay);
        }else if(!TextUtils.isEmpty(adCode)){
            // Without a detail there is no count to reset; only the day value is recorded under
            // the raw adCode.
            PrefsUtil.getInstance().putInt("ad_daily_clear_show_time"+adCode, timeByDay);
        }
    }

    /**
     * Lazy creation; the second null check inside the lock stops two threads that both passed the
     * first check from building separate instances.
     */
    public static AdController getInstance() {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController();
                }
            }
        }
        return instance;
    }

    /**
     * Copies resource, adsId and adType from the fetched detail onto the local one, plus the ads
     * id, app id, switch code and switch name of the first commonSwitch entry only. Does nothing
     * if either detail is null, and the switch copy also needs both lists non-empty; all other
     * fields of adInfo are kept.
     */
    public static void refreshAdInfo(AdControllerInfo.DetailBean adInfo, AdControllerInfo.DetailBean netAdInfo){
        if (adInfo!=null&&netAdInfo!=null){
            adInfo.setResource(netAdInfo.getResource());
            adInfo.setAdsId(netAdInfo.getAdsId());
            adInfo.setAdType(netAdInfo.getAdType());
            if (adInfo.getCommonSwitch()!=null&&netAdInfo.getCommonSwitch()!=null&&adInfo.getCommonSwitch().size()>0&&netAdInfo.getCommonSwitch().size()>0){
                adInfo.getCommonSwitch().get(0).setAdsId(netAdInfo.getCommonSwitch().get(0).getAdsId());
                adInfo.getCommonSwitch().get(0).setAppId(netAdInfo.getCommonSwitch().get(0).getAppId());
                adInfo.getCommonSwitch().get(0).setSwitchCode(netAdInfo.getCommonSwitch().get(0).getSwitchCode());
                adInfo.getCommonSwitch().get(0).setSwitchName(netAdInfo.getCommonSwitch().get(0).getSwitchName());
            }
        }
    }

    // 开屏主广告位和首页广告位不过滤，其余都过滤
    public static boolean shouldFilterDownApp(String adCode){
        boolean shouldFilter=true;
        // adCode must be non-null, because a switch on a null String throws NullPointerException.
        // Example: pic_openpagead_main returns false, while clean_scene_trigger_ad returns true.
        switch (adCode){
            case AdConstants.PIC_OPENPAGEAD_MAIN_SLOT:
            case AdConstants.PIC_FIRSTPAGE_AD_SLOT:
                shouldFilter=false;
                Logger.i(Logger.TAG,Logger.ZYTAG,"ADController-shouldFilter-834-- 不过滤 "+adCode);
                return shouldFilter;
        }
        Logger.i(Logger.TAG,Logger.ZYTAG,"ADController-shouldFilter-836-- 要过滤 "+adCode);
        return shouldFilter;
    }

    /**
     * Returns the show decision and, when callback is non-null, reports the same value through
     * IsADShow on every path. Checks run in order: missing info or detail, interval, resource,
     * then display mode and count; the first check that decides wins.
     */
    public boolean checkShowTimes(AdControllerInfo adControllerInfo, AdCallback callback) {
        if (adControllerInfo!=null&&adControllerInfo.getDetail() != null) {
            Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-isShowAd-365-- " + adControllerInfo.getDetail().getAdsCode() + " 显示模式 " + adControllerInfo.getDetail().getDisplayMode() + " 当前显示次数 " + adControllerInfo.getDetail().getHasDisplayCount() + " 总次数 " + adControllerInfo.getDetail().getDisplayCount());

            // Logging only; the identical interval test below is what decides.
            if (adControllerInfo.getDetail().getIntervalTime()>0){
                Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-isShowAd-476-- " +"最后展示时间： "+adControllerInfo.getDetail().getLastDisplayTime()+"，当前时间："+System.currentTimeMillis()+"，两个时间的差值："+(System.currentTimeMillis()-adControllerInfo.getDetail().getLastDisplayTime())+"， 配置间隔时间："+adControllerInfo.getDetail().getIntervalTime()+"，是否在时间间隔"+adControllerInfo.getDetail().getIntervalTime()+"分钟内："+(adControllerInfo.getDetail().getIntervalTime() > 0 && System.currentTimeMillis() - adControllerInfo.getDetail().getLastDisplayTime() < adControllerInfo.getDetail().getIntervalTime() * 1000 * 60));
            }

            // intervalTime is in minutes, hence the 1000*60 factor. Example: interval 5 and a last
            // display 2 minutes ago give 120000 < 300000, so the slot is blocked; after 6 minutes
            // the check passes on.
            if (adControllerInfo.getDetail().getIntervalTime()>0&&System.currentTimeMillis()-adControllerInfo.getDetail().getLastDisplayTime()<adControllerInfo.getDetail().getIntervalTime()*1000*60) {
                Logger.i(Logger.TAG, Logger.ZYTAG, "ADController checkShowTimes 间隔时间内" + adControllerInfo.getDetail().getAdsCode() + "   " + adControllerInfo.getDetail().getIntervalTime());

                if (callback != null) {
                    callback.IsADShow(false, adControllerInfo);
                }
                return false;
            }
                // Resource 0 refuses the slot and falls through to the final return false.
                if (adControllerInfo.getDetail().getResource() == 0) {
                    if (callback != null) {
                        callback.IsADShow(false, adControllerInfo);
                    }
                    Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-checkShowTimes-898-- 不适用数据" + adControllerInfo.getDetail().getAdsCode());
                } else if (adControllerInfo.getDetail().getDisplayMode() == 0) {
                    // Display mode 0 ignores the display count entirely.
                    Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-checkShowTimes-817-- 一直显示" + adControllerInfo.getDetail().getAdsCode());
                    if (callback != null) {
                        callback.IsADShow(true, adControllerInfo);
                    }
                    return true;
                } else if ((adControllerInfo.getDetail().getDisplayMode() == 0
                        || adControllerInfo.getDetail().getHasDisplayCount() < adControllerInfo.getDetail().getDisplayCount())
                        && adControllerInfo.getDetail().getDisplayMode() != 1) {
                    // Mode 0 has already returned above, so this branch is reached only with a
                    // mode other than 0 and 1 and a count below the limit. Example: mode 2 with 2
                    // of 3 shown passes, while 3 of 3 falls to the else branch.
                    Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-checkShowTimes-830-- 没超过显示次数" + adControllerInfo.getDetail().getAdsCode());
                    if (callback != null) {
                        callback.IsADShow(true, adControllerInfo);
                    }
                    return true;
                } else {
                    // Refused: mode 1 always lands here, as does any mode whose hasDisplayCount
                    // has reached displayCount.
                    if (callback != null) {
                        callback.IsADShow(false, adControllerInfo);
                    }
                    Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-checkShowTimes-830-- 超过显示次数" + adControllerInfo.getDetail().getAdsCode());
                }
        } else {
            // Missing info or detail counts as a no-show, and the possibly null info is passed
            // back as given.
            if (callback != null) {
                callback.IsADShow(false, adControllerInfo);
            }
        }
        return false;
    }

    /**
     * @param isReport 是否回调广告展示结果
     */
    @SuppressLint("CheckResult")
    public void getAdInfoNet(final String adCode, final AdCallback callback, boolean isReport) {
        // Fetches the slot config from DataService and keeps AdConfigCache current. With isReport
        // true, the fetched data decides the result via checkShowTimes and every failure path
        // reports IsADShow(false, null); with isReport false nothing is reported.
        Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-getAdInfoNet-438--isReport = " + isReport);
        // Backup codes skip the daily bookkeeping in AdCodeUtils. Other codes first reset their
        // daily count, then bump the fetch count only when the show count is positive and
        // isInverTimeIn is false.
        if(!AdCodeUtils.isBackUpAdCode(adCode)) {
            AdCodeUtils.resetAdCodeCountByDay(adCode);
            int showCount = AdCodeUtils.getAdsIdShowCount(adCode);
            if (showCount > 0 && !AdCodeUtils.isInverTimeIn(adCode)) {
                AdCodeUtils.putCurrentFetchTimeCount(adCode);
                AdCodeUtils.recordAdCodeConfigFetch(adCode);
            }
        }
        // The current fetch count is sent as a string with the request. The request runs on the IO
        // scheduler and results are observed on the Android main thread, so callbacks from this
        // path run there.
        DataService.getInstance().getSwitch(adCode, AdCodeUtils.getCurrentFetchTimeCount(adCode) + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdControllerInfo>() {
                    @Override
                    public void accept(AdControllerInfo info) throws Exception {
                        if (info != null && info.getStatus() == 200) {
                            Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-onSuccess-459--" + info.getDetail().getAdsCode() + "  " + info.getDetail().getResource());

                            AdControllerInfo adControllerInfo = AdConfigCache.getInstance().getAdControllerInfoList(adCode);
                            if (adControllerInfo == null) {
                                adControllerInfo = AdConfigCache.getInstance().getAdControllerInfoList(adCode);
                            }
                            //广告ID有变化时，更新本地缓存的广告ID
                            if (adControllerInfo!=null&&adControllerInfo.getDetail()!=null&&info.getDetail()!=null&&!TextUtils.isEmpty(adControllerInfo.getDetail().getAdsId())&&!adControllerInfo.getDetail().getAdsId().equals(info.getDetail().getAdsId())){
                                // Only the ads id, and the first commonSwitch entry's ads id, are
                                // patched into the cached entry; an entry whose cached ads id is
                                // empty is not patched here.
                                adControllerInfo.getDetail().setAdsId(info.getDetail().getAdsId());
                                if (adControllerInfo.getDetail().getCommonSwitch()!=null&&info.getDetail().getCommonSwitch()!=null&&adControllerInfo.getDetail().getCommonSwitch().size()>0&&info.getDetail().getCommonSwitch().size()>0) {
                                    adControllerInfo.getDetail().getCommonSwitch().get(0).setAdsId(info.getDetail().getCommonSwitch().get(0).getAdsId());
                                }
                                AdConfigCache.getInstance().putAdControllerInfoList(adCode, adControllerInfo);
                                LogUtils.i("showCount","ADController accept 更新广告ID配置 code "+info.getDetail().getAdsCode()+" ID "+info.getDetail().getAdsId());
                            }
                            Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-onSuccess-471--" + info.getDetail().getAdsCode() + "  " + info.getDetail().getResource());
                            String adControllerUpdateTime = AdConfigCache.getInstance().getAdControllerUpdateTime(adCode);
                            // The whole fetched info replaces the cache entry only when
                            // getShowTimeLimitDayOverZero(adCode, 1) holds, no update time is
                            // stored, or the stored time differs from the fetched one. Otherwise
                            // the cached entry keeps its own fields apart from the ads id patch
                            // above.
                            if (DateUtil.getShowTimeLimitDayOverZero(adCode, 1) || TextUtils.isEmpty(adControllerUpdateTime) || (!TextUtils.isEmpty(adControllerUpdateTime) && !adControllerUpdateTime.equals(info.getUpdateTime()))) {
                                Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-onSuccess-476--");
                                AdConfigCache.getInstance().putAdControllerInfoList(adCode, info);
                                AdConfigCache.getInstance().putAdControllerUpdateTime(adCode, info.getUpdateTime());
                            }

                            Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-onSuccess-478--" + info.getDetail().getAdsCode() + "  " + info.getDetail().getResource() + "  " + "isReport = " + isReport);
                            // info is known to have status 200 here, so only the commonSwitch
                            // check can lead to the no-show result. The decision uses the freshly
                            // fetched info, not the cached entry.
                            if (isReport) {
                                if (info.getStatus() == 200 && info.getDetail() != null
                                        && info.getDetail().getCommonSwitch() != null && info.getDetail().getCommonSwitch().size() > 0) {
                                    checkShowTimes(info, callback);
                                }
                                else if (callback != null) {
                                    callback.IsADShow(false, null);
                                }

                            }

                            if (info.getDetail() != null && info.getDetail().getCommonSwitch() != null && info.getDetail().getCommonSwitch().size() > 0) {
                                // Copies each switch entry's appId into preferences keyed by
                                // platform: Baidu_Switch, GDT_Switch, Toutiao_Switch and
                                // MTG_Switch. Entries with an empty appId or switch code, or any
                                // other code, are skipped, and a later entry with the same code
                                // overwrites an earlier one. Runs as a task handed to
                                // ThreadTaskUtil.
                                ThreadTaskUtil.executeNormalTask("-ADController-onSuccess-490--", new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < info.getDetail().getCommonSwitch().size(); i++) {
                                            String appId = info.getDetail().getCommonSwitch().get(i).getAppId();
                                            String switchCode = info.getDetail().getCommonSwitch().get(i).getSwitchCode();
                                            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(switchCode)) {
                                                if (switchCode.equals("Baidu_Switch")) {
                                                    PrefsUtil.getInstance().putString("baidu_appid_from_net", appId);
                                                } else if (switchCode.equals("GDT_Switch")) {
                                                    PrefsUtil.getInstance().putString("gdt_appid_from_net", appId);
                                                } else if (switchCode.equals("Toutiao_Switch")) {
                                                    PrefsUtil.getInstance().putString("toutiao_appid_from_net", appId);
                                                } else if (switchCode.equals("MTG_Switch")) {
                                                    PrefsUtil.getInstance().putString("mtg_appid_from_net", appId);
                                                }
                                            }
                                        }
                                    }
                                });
                            }


                        } else {
                            // Null info or a status other than 200 leaves the cache untouched and
                            // reports a no-show only when reporting.
                            if (isReport && callback != null) {
                                callback.IsADShow(false, null);
                            }
                        }
                    }
                }, throwable -> {
                    // Request errors land here, and so do exceptions thrown inside accept, since
                    // RxJava routes them to the error consumer; the caller hears of either only
                    // when isReport is true.
                    if (isReport && callback != null) {
                        callback.IsADShow(false, null);
                    }
                });
    }


    /**
     * Shorthand that always looks the slot up in AdConfigCache.
     */
    public void isShowAd(final String adCode, final AdCallback callback) {
        isShowAd(adCode,null, callback);
    }

    /**
     * These overloads fill missing arguments with null, and isFront with false, on the way to the
     * nine-argument showAd.
     */
    public void showAd(AdControllerInfo adControllerInfo, Context activity, ViewGroup group, AdCallback callback) {
        showAd(adControllerInfo, activity, group, null, callback);
    }

    /**
     * A null info is reported as a failure with platform type 3 and an empty cache id, the same
     * outcome the nine-argument showAd gives for it.
     */
    public void showAdCarousel(AdControllerInfo adControllerInfo, Context activity, ViewGroup group, TextView tvCarousel, AdCallback callback) {

        if (adControllerInfo == null) {
            if (callback != null) {
                callback.ADonFailedHideView(adControllerInfo, 3, "");
            }
        }else{
            showAd(adControllerInfo, activity, group, tvCarousel, callback);
        }
    }

    /**
     * @param adControllerInfo 如果adControllerInfo!=null，不用查本地数据
     */
    public void isShowAd(final String adCode, AdControllerInfo adControllerInfo, final AdCallback callback) {
        // No network, or a VIP user, ends with IsADShow(false, null) and no cache or network work.
        if (NetWorkUtils.hasNetWork()&&!Login.getInstance().isVip()) {
            // An info passed in by the caller bypasses AdConfigCache.
            final AdControllerInfo dbInfo = adControllerInfo == null ? AdConfigCache.getInstance().getAdControllerInfoList(adCode) : adControllerInfo;

            // Nothing cached: the decision waits for the network reply and arrives later on the
            // main thread, whereas the cached path below calls back before this method returns.
            if (dbInfo == null) {
                getAdInfoNet(adCode, callback, true);
                return;
            }

            // Runs before the decision, so a new day's reset of hasDisplayCount applies to this
            // check.
            saveDailyShowTime(dbInfo, adCode);

            Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-isShowAd-370--" + dbInfo.getDetail().getAdsCode() + "   " + dbInfo.getDetail().getResource());
            //后台刷新广告配置，不回调
            getAdInfoNet(adCode, null, false);

            // The decision uses the cached dbInfo; the background refresh started above runs
            // asynchronously and can only affect later calls.
            if (dbInfo.getStatus() == 200 && dbInfo.getDetail() != null
                    && dbInfo.getDetail().getCommonSwitch() != null && dbInfo.getDetail().getCommonSwitch().size() > 0) {
                checkShowTimes(dbInfo, callback);
            }
            else if (callback != null) {
                callback.IsADShow(false, null);
            }
        } else {
            if (callback != null) {
                callback.IsADShow(false, null);
            }
        }
    }

    /**
     * Five-argument form with no front flag, template callback, incentive view or root view.
     */
    public void showAd(AdControllerInfo adControllerInfo, Context activity, ViewGroup adViewGroup, TextView tvCarousel, AdCallback callback) {
        showAd(adControllerInfo,activity,adViewGroup,tvCarousel,false,callback,null);
    }

    public void showAd(AdControllerInfo adControllerInfo, Context activity, ViewGroup adViewGroup, TextView tvCarousel, boolean isFront, AdCallback callback, TemplateAdCallback templateAdCallback) {
        showAd(adControllerInfo,activity,adViewGroup,tvCarousel,isFront,callback,templateAdCallback,null,null);
    }

    /**
     * Each path either returns without a callback, changes one view's visibility, or reports
     * ADonFailedHideView with platform type 3 and an empty cache id; no path here reports success.
     */
    public void showAd(AdControllerInfo adControllerInfo, Context activity, ViewGroup adViewGroup, TextView tvCarousel, boolean isFront, AdCallback callback, TemplateAdCallback templateAdCallback, View incAdIncentive, View rootView) {
         // A detail with an empty commonSwitch list is treated as missing, because the first
         // entry's switch code is read below.
         if (!(adControllerInfo!=null && adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch().size()!=0)){
             if (callback != null)
                 callback.ADonFailedHideView(adControllerInfo, 3, "");

             return;
         }

        String switchCode = adControllerInfo.getDetail().getCommonSwitch().get(0).getSwitchCode();
        int resource = adControllerInfo.getDetail().getResource();

        // Resource is checked before the switch code: resource 6 returns with no view change or
        // callback, and resource 20 accepts ad types 0 and 1 whatever the switch code.
        if (resource == 6) {
            Logger.i(Logger.TAG, Logger.ZYTAG, "ADController-showAd-72-- ");
            return;
        } else if (resource == 20) {
            int adType = adControllerInfo.getDetail().getAdType();
            // 只支持类型0和1
            if (adType != 0 && adType != 1 && callback != null) {
                callback.ADonFailedHideView(adControllerInfo, 3, "");
            }
        } else if ("GDT_Switch".equals(switchCode)) {
            int adType = adControllerInfo.getDetail().getAdType();
            if (adType == 1 || adType == 2) {
                if (adViewGroup != null) {
                    adViewGroup.setVisibility(View.VISIBLE);
                }
            } else if (adType != 0 && adType != 3 && adType != 5 && adType != 6 && adType != 11) {
                // 不支持的广告类型
                if (callback != null)
                    callback.ADonFailedHideView(adControllerInfo, 3, "");
            }
        } else if ("Toutiao_Switch".equals(switchCode)) {
            // Toutiao_Switch: type 1 shows the container, types 0, 2, 3 and 6 pass unchanged, and
            // other types fail.
            int adType = adControllerInfo.getDetail().getAdType();
            if (adType == 1) {
                if (adViewGroup != null) {
                    adViewGroup.setVisibility(View.VISIBLE);
                }
            } else if (adType != 0 && adType != 2 && adType != 3 && adType != 6) {
                // 不支持的广告类型
                if (callback != null)
                    callback.ADonFailedHideView(adControllerInfo, 3, "");
            }
        } else if ("MTG_Switch".equals(switchCode)){
            // MTG_Switch: type 0 returns, type 1 shows the container, type 3 hides the incentive
            // view, and every other type fails. A switch code matching none of the three branches
            // gets no callback at all.
            int adType = adControllerInfo.getDetail().getAdType();
            if (adType == 0) {
                return;
            } else if (adType == 1) {
               if (adViewGroup != null) {
                    adViewGroup.setVisibility(View.VISIBLE);
                }
            } else if (adType == 3) {
                if (incAdIncentive != null) {
                    incAdIncentive.setVisibility(View.GONE);
                }
            } else {
                if (callback != null)
                    callback.ADonFailedHideView(adControllerInfo, 3, "");

            }
        }
    }

}
