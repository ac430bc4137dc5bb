/*
 * Keeps one process-wide registry of ad requests and per-id ad caches, and hands out aggregated
 * ads to display positions. requestAd and addBackUpAd store each AdParam in the tracker, register
 * its id with the cache, and give every new AdRequest the same AdCacheManager and AdFilter. The
 * getAd family searches in a fixed order: the main id for the code, then the backup ids the cache
 * lists for that code, then every other id cached for the same position. For each ad it asks
 * AdFilter for a status and moves the chosen ad into the cache's transit set. onAdShow, onAdClick,
 * onDestroy and restoreTransitAd feed display results back into the filter and cache, and
 * failCount carries miss counts from one lookup to the next.
 */
package ad.aggregate;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.agg.cache.AdCacheManager;
import app.agg.cache.AdFilter;
import app.agg.cache.AggAdCache;
import app.ads.dao.AdDatabase;
import app.ads.entity.AggAd;
import app.agg.request.AdRequest;
import app.agg.request.AdRequestTracker;
import ad.stat.AdStatUtil;
import ad.aggregate.util.TimeUtil;
import app.logging.AggLogger;
import common.task.TaskExecutor;
import ad.result.AdParam;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 聚合广告管理类  缓存不同位置的广告  过滤已使用、已展示、已点击的广告
 */
public class AggAdManager {

    /**
     * Static hooks installed by the init methods below and shared by every caller. Each stays null
     * until its init method runs, and a later init call replaces the earlier value.
     */
    public static AggAdManager.FirstLinkTimeListener firstLinkTimeListener;
    public static AggAdManager.BackupCodesMapping backupCodesMapping;
    public static AggAdManager.AdDialogShowListener adDialogShowListener;
    /**
     * Holds AdParam entries, looked up by code or by code plus id, and AdRequest objects looked up
     * by ads id. requestAd and addBackUpAd add a request only when getRequest finds none for the
     * id, so from here each id has at most one tracked request.
     */
    private final AdRequestTracker requestTracker;

    /**
     * Created once with the manager and handed to every AdRequest it registers, so the requests
     * and the lookups in this class work on the same cache and filter objects.
     */
    private final AdCacheManager adCache;
    private final AdFilter adFilter;
    /**
     * Counts backup ids that produced no ad, across all calls. Any successful take sets it back to
     * 0, and once it reaches 3 the next lookup first calls resetShow5TimeAdCount and trimUsedAd
     * for its position. Example: a code with three empty backup ids raises it from 0 to 3 in a
     * single call, so the following call runs the reset.
     */
    private int failCount;
    /**
     * Set true when an ad is taken from a backup id and false when a backup id yields nothing.
     * Takes from the main tier or the same-position tier leave it unchanged.
     */
    private boolean isUsingBackup;

    /**
     * Private so get() is the only way to obtain the manager; the tracker, cache and filter live
     * as long as that single instance.
     */
    private AggAdManager() {
        requestTracker = new AdRequestTracker();
        adCache = new AdCacheManager();
        adFilter = new AdFilter();
    }

    /**
     * volatile makes the fully built instance visible to other threads once it is assigned, which
     * the double-checked get() below relies on.
     */
    private static volatile AggAdManager instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the lock stops two threads that both saw null from building two managers.
     */
    @NonNull
    public static AggAdManager get() {
        if (instance == null) {
            synchronized (AggAdManager.class) {
                if (instance == null) {
                    instance = new AggAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers a request without starting it, unlike requestAd. The param is stored and its id
     * added to the cache before the request check. If no request exists for the id, this one is
     * tracked and wired to the shared cache and filter. Otherwise the existing request is kept,
     * and it only takes over the new param when the ads code differs.
     */
    public void addBackUpAd(AdRequest adRequest) {
        requestTracker.addParam(adRequest.adParam);
        AdRequest cacheAdRequest = requestTracker.getRequest(adRequest.adParam.getAdsId());
        AggLogger.exi("AggAd", " addBackUpAd 备用广告请求参数 :  adRequest " + adRequest.adParam.getCodeAndId() + " 广告id " + adRequest.adParam.getAdsId() + " 广告code " + adRequest.adParam.getAdsCode() + " cacheAdRequest = " + cacheAdRequest);
        adCache.addAdsId(adRequest.adParam);
        if (cacheAdRequest == null) {//未有该id   添加请求
            requestTracker.addRequest(adRequest);
            adRequest.setAdCache(adCache);
            adRequest.setAdFilter(adFilter);
        } else {
            // Same id but a different code: the existing request is repointed at the caller's
            // param. With an equal code the stored param is left as it is.
            if (!adRequest.adParam.getAdsCode().equals(cacheAdRequest.adParam.getAdsCode()))
                cacheAdRequest.adParam = adRequest.adParam;
        }
    }

    /**
     * Replaces the static mapping for all later readers; passing null clears it.
     */
    public static void initBackupCodesMapping(AggAdManager.BackupCodesMapping mapping) {
        backupCodesMapping = mapping;
    }

    public static void initGetFirstLinkTimeListener(AggAdManager.FirstLinkTimeListener getPointRealNameActivity) {
        firstLinkTimeListener = getPointRealNameActivity;
    }

    public static void initOnAdDialogShow(AggAdManager.AdDialogShowListener getPointRedPacketActivity) {
        adDialogShowListener = getPointRedPacketActivity;
    }

    /**
     * Runs on TaskExecutor.EXECUTOR so the database delete stays off the calling thread. The
     * delete only happens when TimeUtil.isTimeToGetData, called with key_ad_clear_db and 1,
     * reports that it is due.
     */
    public void checkTimeToClearAggAdDb() {
        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (TimeUtil.isTimeToGetData("key_ad_clear_db", 1)) {
                    AggLogger.exi("AggAd", "checkTimeToClearAggAdDb:  ");
                    AdDatabase.getInstance().deleteAllAggAd();
                }
            }
        });
    }

    /**
     * Takes the ad for real and passes an empty adsId, so the param is found by adsCode alone, and
     * a code without a param returns null.
     */
    public AggAd getAd(int position, String adsCode) {
        return getAd(position, adsCode, true, "");
    }

    /**
     * 按照指定广告类型获取广告
     */
    public AggAd getAdByExpect(int position, String adsCode, String adType, boolean preload,
                               boolean isGetBackup, boolean isRealData, boolean isHome) {
        // Reset runs before anything else, so it applies to the lookup about to happen. Tiers are
        // tried in order: main id for adsCode, then the backup ids for adsCode, then other ids
        // cached for this position. The first ad with status 1 that also passes isAdCorrect wins.
        // With isRealData false the match is only returned, not removed, put in transit or marked
        // used, so the call works as a probe. Expired (-2) and installed (-3) ads are dropped
        // during the scan either way.
        if (failCount >= 3) {
            adFilter.resetShow5TimeAdCount();
            adFilter.trimUsedAd(position);
        }
        // Looked up only by code. A missing param, or one whose source is 0, ends the lookup with
        // null before any cache or counter is touched.
        AdParam param = requestTracker.getParam(adsCode);
        AggLogger.exi("AggAd", "  \n\n\nAggAdManager getAd 开始获取广告 还未判断adParam adsCode " + adsCode + " adParam " + param);
        if (param == null || param.getSource() == 0) {
            return null;
        }
        AggLogger.exi("AggAd", "AggAdManager getAd 获取广告 adsCode " + adsCode + " getSource " + param.getSource() + " getAdsCode " + param.getAdsCode() + " getAdsId " + param.getAdsId());
        // Both are keyed by the param's ads id rather than the code, so codes that share an id
        // also share one cache list and one request.
        AggAdCache mainCacheJob = adCache.getAdCacheJob(param.getAdsId());
        AdRequest adRequest = requestTracker.getRequest(param.getAdsId());
        if (mainCacheJob != null) {
            try {
                // An explicit iterator is used so stale and taken ads can be removed in place with
                // iterator.remove while the loop continues.
                Iterator<AggAd> iterator = mainCacheJob.getAggAdList().iterator();
                AggLogger.exi("AggAd", " 主id 广告 条数  " + mainCacheJob.getAggAdList().size() + " adsCode " + adsCode);
                while (iterator.hasNext()) {
                    AggAd ad = iterator.next();
                    // Status codes, as logAdStatus labels them: 1 normal, -1 recently used, -2
                    // expired, -3 installed, -4 shown over 5 times or clicked. Only 1 is taken and
                    // only -2 and -3 are removed; -1 and -4 ads stay cached for later calls.
                    int i = adFilter.getAdStatus(position, ad);
                    logAdStatus(i, "获取主id广告code:  " + ad.getAdParam().getAdsCode() + "获取主id广告adStatus " + i);
                    //正常状态 广告类型不对则跳过
                    if (i == 1) {
                        // A wrong-type ad is skipped but left in the cache, so a later call asking
                        // for another type can still take it.
                        if (!isAdCorrect(ad, adType))
                            continue;
                        if (isRealData) {
                            // The taken ad goes into the transit set, where onAdShow later looks
                            // for it, and into the used list for this position. failCount resets
                            // because this lookup succeeded.
                            adCache.addToTransit(ad);
                            adFilter.addUsedAd(position, ad);
                            failCount = 0;
                            if (adRequest != null) {
                                // When the tracked request carries a different code for the same
                                // id, the ad is retagged with the caller's param so reporting goes
                                // to the code that asked. With no tracked request the caller's
                                // param is always set.
                                adRequest.resetUnAvailableCount();
                                if (!adRequest.adParam.getAdsCode().equals(param.getAdsCode())) {
                                    ad.setAdParam(param);
                                }
                            } else {
                                ad.setAdParam(param);
                            }
                            AggLogger.exi("AggAd", " 取出 主id" + adType + "类型 广告 " + ad.getOriginAd() + " adsCode " + adsCode + "    \n\n\n");
                            logTakenAd(ad);
                            iterator.remove();
                            // Home lookups refill eagerly. hasNext is checked after remove, so it
                            // is false exactly when the taken ad was the last one in the main
                            // list, and a forced request for the main id follows.
                            if (isHome) {
                                if (!iterator.hasNext()) {
                                    requestAdById(param.getAdsId(), true);
                                }
                            }
                        }
                        // Returned whether or not it was taken, so a probe with isRealData false
                        // still gets a non-null ad.
                        return ad;
                    } else if (i == -2 || i == -3) {
                        iterator.remove();
                    }
                }
            } catch (Exception exception) {
                // Any exception while scanning the main tier is logged, and the search moves on to
                // the backup tiers instead of failing.
                AggLogger.exi("AggAd", " 主id Exception " + exception.getMessage());
                exception.printStackTrace();
            }
        }
        // Reached only when the main tier gave nothing. The main request's unavailable counter
        // goes up, and with preload set a forced refill of the main id starts before any backup is
        // tried.
        if (adRequest != null)
            adRequest.plusUnAvailableCount();
        if (preload) {
            requestAdById(param.getAdsId(), true);
            AggLogger.exi("AggAd", "主广告id没有" + adType + "类型的广告: 强制请求广告 该Id广告  " + param.getAdsId() + " 该code " + param.getAdsCode());
        }
        //-------------备用广告
        if (isGetBackup) {
            // The backup id list is read once into a local variable. Empty entries are skipped
            // without touching failCount or any request.
            List<String> backupAdsIdList = adCache.getBackupAdsIdList(adsCode);
            for (int i = 0; i < backupAdsIdList.size(); i++) {
                String adsId = backupAdsIdList.get(i);
                if (!TextUtils.isEmpty(adsId)) {
                    AggAdCache cacheJob = adCache.getAdCacheJob(adsId);
                    AdRequest adRequest2 = requestTracker.getRequest(adsId);
                    if (cacheJob != null) {
                        try {
                            Iterator<AggAd> iterator = cacheJob.getAggAdList().iterator();
                            AggLogger.exi("AggAd", " 备选id " + adsId + " 广告 条数  " + cacheJob.getAggAdList().size());
                            while (iterator.hasNext()) {
                                AggAd ad = iterator.next();
                                int status = adFilter.getAdStatus(position, ad);
                                logAdStatus(status, "主 code " + adsCode + " 获取备用广告code:  " + ad.getAdParam().getAdsCode() + "获取备用广告id " + adsId + "---" + ad.getTitleAndDesc() + " 当前备用广告展示次数:  " + ad.getShowCount());
                                if (status == 1) {
                                    if (!isAdCorrect(ad, adType))
                                        continue;
                                    if (isRealData) {
                                        adCache.addToTransit(ad);
                                        adFilter.addUsedAd(position, ad);
                                        iterator.remove();
                                        failCount = 0;
                                        // Marks the take as coming from a backup id. Unlike the
                                        // main tier, the ad keeps the param it already had, so
                                        // reporting goes to the backup's own code.
                                        isUsingBackup = true;
                                        if (adRequest2 != null)
                                            adRequest2.resetUnAvailableCount();
                                        AggLogger.exi("AggAd", " 取出 备选 广告 " + ad.getOriginAd() + " adsCode " + ad.getAdParam().getAdsCode() + "    \n\n\n");
                                        logTakenAd(ad);
                                        if (isHome) {
                                            if (!iterator.hasNext()) {
                                                // Even in this tier the refill request goes to the
                                                // main id, not to the backup id that was just
                                                // emptied.
                                                requestAdById(param.getAdsId(), true);
                                            }
                                        }
                                    }
                                    return ad;
                                } else if (status == -2 || status == -3) {
                                    iterator.remove();
                                }
                            }
                        } catch (Exception exception) {
                            AggLogger.exi("AggAd", " 备选id Exception " + exception.getMessage());
                            exception.printStackTrace();
                        }
                    } else {
                        // The log prints the main param's id and code, not the backup id that had
                        // no cache.
                        AggLogger.exi("AggAd", "该备选无缓存  " + param.getAdsId() + " 该code " + param.getAdsCode());
                    }
                    // Reached for each non-empty backup id that yielded nothing. Its request is
                    // counted unavailable, failCount goes up by one, and with preload a forced
                    // request for that backup id starts. Example: two empty backup ids raise
                    // failCount from 0 to 2; one more miss in a later call makes it 3, and the
                    // call after that runs the reset.
                    if (adRequest2 != null)
                        adRequest2.plusUnAvailableCount();
                    failCount++;
                    isUsingBackup = false;
                    if (preload) {
                        AggLogger.exi("AggAd", "未获取到广告: 强制请求备用广告  " + adsId + " 那个code没数据要强制使用备选 " + adsCode);
                        requestAdById(adsId, true);
                    }
                }

            }
            //同类型广告位取广告
            HashSet<String> backupAdsIds = adCache.getAdsList(position);
            // Last tier: any other id cached for this position, skipping the main id already
            // scanned. An ad taken here is flagged fromOther, which makes onAdShow(ad) skip the
            // follow-up request.
            if (backupAdsIds != null) {
                for (String adsId : backupAdsIds) {
                    if (param != null && param.getAdsId().equals(adsId))
                        continue;
                    AggAdCache cacheJob = adCache.getAdCacheJob(adsId);
                    if (cacheJob != null) {
                        try {
                            Iterator<AggAd> iterator = cacheJob.getAggAdList().iterator();
                            AggLogger.exi("AggAd", " 获取同类型广告 adId = " + adsId + " 条数  " + cacheJob.getAggAdList().size());
                            while (iterator.hasNext()) {
                                AggAd ad = iterator.next();
                                int status = adFilter.getAdStatus(position, ad);
                                logAdStatus(status, "主code " + adsCode + " 获取同类型广告-340:  " + ad.getAdParam().getAdsCode() + "---" + ad.getTitleAndDesc() + " statusCode:  " + status);
                                if (status == 1) { //正常状态
                                    if (!isAdCorrect(ad, adType))
                                        continue;
                                    // Here the ad is removed before it enters transit. It keeps
                                    // its own param, isUsingBackup is not touched, and a miss in
                                    // this tier never changes failCount.
                                    if (isRealData) {
                                        iterator.remove();
                                        adCache.addToTransit(ad);
                                        adFilter.addUsedAd(position, ad);
                                        failCount = 0;
                                        ad.setFromOther(true);
                                        AggLogger.exi("AggAd", " 取出 同类型 广告 " + ad.getOriginAd() + " adsCode = " + ad.getAdParam().getAdsCode() + " adsid = " + ad.getAdParam().getAdsId() + "    \n\n\n");
                                        logTakenAd(ad);
                                    }
                                    return ad;
                                } else if (status == -2 || status == -3) {
                                    iterator.remove();
                                }
                                // Logged for each scanned ad that was neither returned nor skipped
                                // for type, including ones just removed as expired or installed.
                                AggLogger.exi("AggAd", " 没有 同类型 广告 " + ad.getOriginAd() + " adsCode = " + ad.getAdParam().getAdsCode() + " adsid = " + ad.getAdParam().getAdsId() + "    \n\n\n");
                            }
                        } catch (Exception exception) {
                            AggLogger.exi("AggAd", " 同位置id Exception " + exception.getMessage());
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }

        // Null when every tier searched came up empty. With isGetBackup false, that is only the
        // main tier.
        return null;
    }

    /**
     * 按照指定广告类型检查广告
     */
    public boolean haveAdByExpect(int position, String adType, String adsCode, boolean isRealData, boolean isGetBackup) {
        // Probes through getAdByExpect with isRealData and isHome false, so nothing is taken or
        // put in transit. The caller's isRealData is passed on as the preload flag, so true can
        // still start forced requests, and misses on backup ids still raise failCount.
        boolean isHaveAd = false;
        AggAd aggAd = getAdByExpect(position, adsCode, adType, isRealData, isGetBackup, false, false);
        // An ad whose origin object is null counts as absent.
        if (aggAd != null && aggAd.getOriginAd() != null) isHaveAd = true;
        AggLogger.exi("AggAd", "检查当前是否有" + (adType) + "类型广告   " + isHaveAd);
        return isHaveAd;
    }

    /**
     * Matches the SDK object behind the ad against a type label. A null ad, a null origin or an
     * unknown label gives false. A null adType also ends in false, because adType.equals throws
     * inside the try and the catch falls through to the final return.
     */
    public boolean isAdCorrect(AggAd aggAd, String adType) {
        if (aggAd != null && aggAd.getOriginAd() != null) {
            if ("全部广告".equals(adType))  //全部广告类型
                return true;
            else if ("模板广告".equals(adType)) //模板广告类型
                return aggAd.getOriginAd() instanceof TTNativeExpressAd || aggAd.getOriginAd() instanceof NativeExpressADView;
            else {
                try {
                    // Long image means height strictly greater than width. Example: a 720 wide by
                    // 1280 high picture passes, and a 1280 by 720 one fails.
                    if (adType.equals("原生广告-长图")) {//原生广告 限定为 长图
                        if (aggAd.getOriginAd() instanceof NativeUnifiedADData) {
                            NativeUnifiedADData gdtAd = (NativeUnifiedADData) aggAd.getOriginAd();
                            return gdtAd.getPictureHeight() > gdtAd.getPictureWidth();
                        } else if (aggAd.getOriginAd() instanceof TTNativeAd) {
                            TTNativeAd ttFeedAd = (TTNativeAd) aggAd.getOriginAd();
                            // Only the first image is measured. An empty image list throws, which
                            // the catch turns into false.
                            return ttFeedAd.getImageList().get(0).getHeight() > ttFeedAd.getImageList().get(0).getWidth();
                        } else if (aggAd.getOriginAd() instanceof KsNativeAd) {
                            KsNativeAd ksFeedAd = (KsNativeAd) aggAd.getOriginAd();
                            KsImage ksImage = null;
                            // Prefers the first listed image and falls back to the video cover.
                            // With neither, the ad is rejected.
                            if (ksFeedAd.getImageList() != null && ksFeedAd.getImageList().size() > 0)
                                ksImage = ksFeedAd.getImageList().get(0);
                            else if (ksFeedAd.getVideoCoverImage() != null)
                                ksImage = ksFeedAd.getVideoCoverImage();
                            return ksImage != null && ksImage.getHeight() > ksImage.getWidth();
                        }
                    } else if (adType.equals("原生广告-短图")) //原生广告 限定为 短图
                    {
                        // Short image is strict less-than, so a square picture fails both this
                        // check and the long one. KsNativeAd has no branch here and ends as false.
                        if (aggAd.getOriginAd() instanceof NativeUnifiedADData) {
                            NativeUnifiedADData gdtAd = (NativeUnifiedADData) aggAd.getOriginAd();
                            return gdtAd.getPictureHeight() < gdtAd.getPictureWidth();
                        } else if (aggAd.getOriginAd() instanceof TTNativeAd) {
                            TTNativeAd ttFeedAd = (TTNativeAd) aggAd.getOriginAd();
                            return ttFeedAd.getImageList().get(0).getHeight() < ttFeedAd.getImageList().get(0).getWidth();
                        }
                    }

                    // Also reached by long or short labels whose ad type had no branch above.
                    // Those labels equal neither string below, so they end at the final false.
                    if (adType.equals("原生广告")) //原生广告
                    {
                        // Plain native accepts only NativeUnifiedADData and TTNativeAd; a
                        // KsNativeAd ad is rejected for this label.
                        return aggAd.getOriginAd() instanceof NativeUnifiedADData || aggAd.getOriginAd() instanceof TTNativeAd;
                    } else if (adType.equals("原生+模板广告")) //原生广告+模板广告
                    {
                        // Union of the two native types and the two template types accepted by
                        // 模板广告.
                        return aggAd.getOriginAd() instanceof NativeUnifiedADData || aggAd.getOriginAd() instanceof TTNativeAd || aggAd.getOriginAd() instanceof TTNativeExpressAd || aggAd.getOriginAd() instanceof NativeExpressADView;
                    }

                } catch (Exception e) {
                    // Exceptions from SDK getters or a null adType are logged here, and the method
                    // then returns false.
                    e.printStackTrace();
                    AggLogger.exi("devtag", "devtag", e.toString());
                }
            }
        }
        return false;
    }

    /**
     * 判断该广告id是否是主id
     */
    public boolean isHeadAdId(String adsId) {
        return adCache.isHeadAdId(adsId);
    }

    /**
     * 判断该广告id是否是新闻类备用id
     */
    public boolean isNewsAdId(String adsId) {
        return adCache.isNewsAdId(adsId);
    }

    /**
     * Passes null as the code, leaving it to AdCacheManager to decide which backup ids come back.
     */
    public List<String> getBackupAdsIdList() {
        return adCache.getBackupAdsIdList(null);
    }

    /**
     * 判断该广告id是否是备用id
     */
    public boolean isBackUpAdId(String adsId) {
        return adCache.isBackUpAdId(adsId);
    }

    /**
     * 判断当前广告是否是在使用中 即被劫持了
     */
    public boolean isAdInTransit(AggAd ad) {
        // Checks the transit set that the getAd methods fill and onAdShow and restoreTransitAd
        // empty.
        return adCache.isAdInTransit(ad);
    }

    /**
     * 判断当前广告位是否有可以用的广告  依次检查主广告id、备用广告id、同类型广告id
     */
    public boolean isHaveAd(int position, String adsCode, String adsId) {
        // Read-only availability check. Each cache list is copied before scanning, nothing is
        // taken or removed, no counter changes, and ad type is not checked. It can therefore
        // report true where a typed getAdByExpect returns null. With an empty adsId the param is
        // found by code only; otherwise by code and id together.
        AdParam adParam;
        if (TextUtils.isEmpty(adsId)) {
            adParam = requestTracker.getParam(adsCode);
        } else {
            adParam = requestTracker.getParam(adsCode, adsId);
        }
        AggLogger.exi("AggAd", "AggAdManager 判断是否有可用的广告 adsCode " + adsCode + " adParam " + adParam + " adsId " + adsId);
        // A missing param, or one with source 0, returns false without checking any tier, matching
        // the getAd methods.
        if (adParam != null && (adParam != null && adParam.getSource() != 0)) {
            if (adParam != null) {
                AggAdCache cacheJob = adCache.getAdCacheJob(adParam.getAdsId());
                if (cacheJob != null) {
                    // Iterating a copy leaves the cached list itself untouched while statuses are
                    // checked.
                    List<AggAd> ads = new ArrayList<>();
                    ads.addAll(cacheJob.getAggAdList());
                    for (AggAd ad : ads) {
                        int i = adFilter.getAdStatus(position, ad);
                        logAdStatus(i, "获取广告:  " + adsCode + "---" + ad.getTitleAndDesc() + " statusCode:  " + i);
                        if (i == 1) { //正常状态
                            return true;
                        }
                    }
                }
            }
            // Backup tier for the code; only status matters, and misses change no counters here.
            for (String adId : adCache.getBackupAdsIdList(adsCode)) {
                AggAdCache cacheJob = adCache.getAdCacheJob(adId);
                if (cacheJob != null) {
                    List<AggAd> ads = new ArrayList<>();
                    ads.addAll(cacheJob.getAggAdList());
                    for (AggAd ad : ads) {
                        int i = adFilter.getAdStatus(position, ad);
                        if (i == 1) { //正常状态
                            return true;
                        }
                    }
                }
            }

            // Same-position tier, skipping the main id already checked above.
            HashSet<String> backupAdsIds = adCache.getAdsList(position);
            if (backupAdsIds != null) {
                for (String otherAdsId : backupAdsIds) {
                    if (adParam != null && adParam.getAdsId().equals(otherAdsId))
                        continue;
                    AggAdCache cacheJob = adCache.getAdCacheJob(otherAdsId);
                    if (cacheJob != null) {
                        List<AggAd> ads = new ArrayList<>();
                        ads.addAll(cacheJob.getAggAdList());
                        for (AggAd ad : ads) {
                            int i = adFilter.getAdStatus(position, ad);
                            logAdStatus(i, "获取同类型广告:  " + adsCode + "---" + ad.getTitleAndDesc() + " statusCode:  " + i);
                            if (i == 1) { //正常状态
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;

    }

    /**
     * 按照原生短图类型 判断是否有广告
     */
    public boolean isHaveNativeAd(int position, String adsCode, boolean isGetBackup) {
        // Probe for short-image native ads. isGetBackup decides whether the backup and
        // same-position tiers are searched too.
        return haveAdByExpect(position, "原生广告-短图", adsCode, false, isGetBackup);
    }

    /**
     * 按照模板类型 判断是否有广告
     */
    public boolean isHaveTemplateAd(int position, String adsCode, int bannerIndex, boolean isGetBackup) {
        // Probe that only accepts TTNativeExpressAd or NativeExpressADView origins.
        return haveAdByExpect(position, "模板广告", adsCode, false, isGetBackup);
    }

    public boolean isHaveAd(int position, String adsCode, boolean isGetBackup) {
        // Makes the same call as isHaveNativeAd.
        return haveAdByExpect(position, "原生广告-短图", adsCode, false, isGetBackup);
    }

    public AggAdCache getAdCacheJobByCode(String adsId) {
        return adCache.getAdCacheJob(adsId);
    }

    /**
     * Records the click in the shared filter, whose status -4 is labelled as shown over 5 times or
     * clicked.
     */
    public void onAdClick(AggAd ad) {
        adFilter.addClickAd(ad);
    }

    /**
     * Ads taken from the same-position tier count as shown without requesting a replacement for
     * their id; all others do request one.
     */
    public void onAdShow(AggAd ad) {
        //如果是同类型取出的广告  不计入使用该id;
        if (ad.isFromOther())
            onAdShow(ad, false);
        else
            onAdShow(ad, true);
    }

    /**
     * The isAdShow flag makes repeated show callbacks count once; a repeat only clears the ad from
     * transit and returns. On the first call, the show is recorded in the filter and reported to
     * AdStatUtil only if removeAdInTransit finds the ad still in transit. Example: three show
     * callbacks for one ad in transit give one filter entry and one stat, and two early returns.
     */
    public void onAdShow(AggAd ad, boolean isGetNextAd) {
        AggLogger.exi("devtag", "gdtvideo", "是否展示过: ad.isAdShow() " + ad.isAdShow());
        if (ad.isAdShow()) {  //聚合广告一次对象只能展示计数一次  聚合广告的onShow有可能被多次调用
            adCache.removeAdInTransit(ad);
            return;
        } else
            ad.setAdShow(true);
        AggLogger.exi("AggAd", "onAdShow:  " + ad.getTitleAndDesc() + " uuid " + ad.getUuid());
        AggLogger.exi("devtag", "gdtvideo", "onAdShow内容:  " + ad.getTitleAndDesc() + " uuid " + ad.getUuid());
        if (adCache.removeAdInTransit(ad)) {
            AggLogger.exi("AggAd", "removeAdInTransit:  " + ad.getTitleAndDesc() + ad.getUuid());
            adFilter.addShowedAd(ad);
            AdStatUtil.statAdShow(ad.getAdParam());
        }
        // Starts a non-forced request for the id in the ad's param. This happens even when the
        // show was not counted because the ad had left transit.
        if (isGetNextAd)
            requestAdById(ad.getAdParam().getAdsId(), false);
    }

    /**
     * Cancels the tracked request for each listed id and skips ids without one. Transit ads are
     * restored afterwards in every case, even for a null or empty list.
     */
    public void onDestroy(List<String> adIds) {
        if (adIds != null && !adIds.isEmpty()) {
            for (String id : adIds) {
                AdRequest adRequest = requestTracker.getRequest(id);
                if (adRequest != null) {
                    adRequest.cancelRequest();
                }
            }
        }
        //恢复被劫持为正常的广告
        restoreTransitAd();
    }

    public void removeAdParam(AdParam adParam) {
        // Only the tracker is changed here; the cache and filter are not touched.
        AggLogger.exi("AggAd", "AggAdManager removeAdParam 删内存AdParam " + adParam.getAdsCode() + " mRequestTracker " + requestTracker);
        requestTracker.removeParam(adParam);
    }

    /**
     * Removes the ad from the cache list of its own id. A missing cache job throws, and the
     * exception is caught and printed, so the call then does nothing.
     */
    public void removeAggAd(AggAd ad) {
        try {
            getAdCacheJobByCode(ad.getAdParam().getAdsId()).getAggAdList().remove(ad);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same registration as addBackUpAd, but it also starts loading. A new request begins
     * non-forced, and an existing one for the id is restarted non-forced after taking the new
     * param when its code differs.
     */
    public void requestAd(AdRequest adRequest) {
        requestTracker.addParam(adRequest.adParam);
        AdRequest cacheAdRequest = requestTracker.getRequest(adRequest.adParam.getAdsId());
        AggLogger.exi("AggAd", " requestAd:  adRequest " + adRequest.adParam.getCodeAndId() + " 广告getSource " + adRequest.adParam.getSource());
        adCache.addAdsId(adRequest.adParam);
        AggLogger.exi("AggAd", " 当前id广告池是否有存储的id:  adRequest " + adRequest.adParam.getCodeAndId() + " cacheAdRequest " + cacheAdRequest);
        if (cacheAdRequest == null) {//未有该id   添加请求
            requestTracker.addRequest(adRequest);
            adRequest.setAdCache(adCache);
            adRequest.setAdFilter(adFilter);
            adRequest.begin(false);
        } else {
            if (!adRequest.adParam.getAdsCode().equals(cacheAdRequest.adParam.getAdsCode()))
                cacheAdRequest.adParam = adRequest.adParam;
            cacheAdRequest.begin(false);
        }
    }

    /**
     * 恢复所有被劫持的广告为正常
     */
    public void restoreTransitAd() {
        // The filter is given the transit list before the cache restores it, so both act on the
        // same set of ads. onDestroy calls this after cancelling requests.
        adFilter.removeTransit(adCache.getTransitAdList());
        adCache.restoreTransit();
    }

    public AggAd getAd(int position, String adsCode, boolean isRealData, boolean isGetBackup) {
        // Short-image lookup. isRealData is passed as the preload flag while the take flag is
        // always true, so a found ad is always taken. isRealData only decides whether forced
        // refill requests start.
        return getAdByExpect(position, adsCode, "原生广告-短图", isRealData, isGetBackup, true, false);
    }

    /**
     * Untyped variant: takes the first status-1 ad without an isAdCorrect check and always removes
     * it, with isRealData only gating forced requests. It uses the same three tiers and failCount
     * rules as getAdByExpect, without the isHome refill.
     */
    public AggAd getAd(int position, String adsCode, boolean isRealData, String adsId) {
        if (failCount >= 3) {
            adFilter.resetShow5TimeAdCount();
            adFilter.trimUsedAd(position);
        }
        AdParam param = requestTracker.getParam(adsCode);
        // Retries the lookup by code and id only when the code alone found no param and a
        // non-empty id was given.
        if (param == null && !TextUtils.isEmpty(adsId)) {
            AggLogger.exi("AggAd", "AggAdManager getAd 获取广告  adsCode  获取不到adParam 采用 adsId 去获取adParam");
            param = requestTracker.getParam(adsCode, adsId);
        }
        AggLogger.exi("AggAd", "AggAdManager getAd 获取广告 还未判断adParam adsCode " + adsCode + " adParam " + param + "  adsId " + adsId);
        if (param == null || param.getSource() == 0) {
            return null;
        }
        AggAdCache mainCacheJob = adCache.getAdCacheJob(param.getAdsId());
        AdRequest adRequest = requestTracker.getRequest(param.getAdsId());
        if (mainCacheJob != null) {
            try {
                Iterator<AggAd> iterator = mainCacheJob.getAggAdList().iterator();
                AggLogger.exi("AggAd", " 主id 广告 条数  " + mainCacheJob.getAggAdList().size());
                while (iterator.hasNext()) {
                    AggAd ad = iterator.next();
                    int i = adFilter.getAdStatus(position, ad);
                    logAdStatus(i, "获取当前广告:  " + adsCode + "---" + ad.getTitleAndDesc() + " 当前广告展示次数:  " + ad.getShowCount());
                    if (i == 1) { //正常状态
                        // Unlike getAdByExpect, the ad is taken as soon as its status is 1, with
                        // no type check and no probe mode.
                        adCache.addToTransit(ad);
                        adFilter.addUsedAd(position, ad);
                        iterator.remove();
                        failCount = 0;
                        if (adRequest != null) {
                            adRequest.resetUnAvailableCount();
                            if (!adRequest.adParam.getAdsCode().equals(param.getAdsCode())) {
                                AggLogger.exi("AggAd", "AggAdManager getAd 广告code不同但是adsId相同，将获取的广告设置为当前的广告参数（上报需要区分） " + param.getAdsCode() + " adRequest.mAdParam.getAdsCode() " + adRequest.adParam.getAdsCode());
                                ad.setAdParam(param);
                            }
                        } else {
                            ad.setAdParam(param);
                        }
                        return ad;
                    } else if (i == -2 || i == -3) {
                        iterator.remove();
                    }
                }
            } catch (Exception exception) {
                AggLogger.exi("AggAd", " 主id Exception " + exception.getMessage());
                exception.printStackTrace();
            }
        }
        if (adRequest != null)
            adRequest.plusUnAvailableCount();
        // isRealData, not a separate preload flag, gates the forced refill of the main id here and
        // of each empty backup id below.
        if (isRealData) {
            requestAdById(param.getAdsId(), true);
            AggLogger.exi("AggAd", "未获取到广告: 强制请求广告 该Id广告  " + param.getAdsId() + " 该code " + param.getAdsCode());
        }
        //-------------备用广告
        for (int i = 0; i < adCache.getBackupAdsIdList(adsCode).size(); i++) {
            // The backup list is fetched from the cache again on each pass of the loop rather than
            // once.
            String adsId2 = adCache.getBackupAdsIdList(adsCode).get(i);
            if (!TextUtils.isEmpty(adsId2)) {
                AggAdCache cacheJob = adCache.getAdCacheJob(adsId2);
                AdRequest adRequest2 = requestTracker.getRequest(adsId2);
                if (cacheJob != null) {
                    try {
                        Iterator<AggAd> iterator = cacheJob.getAggAdList().iterator();
                        AggLogger.exi("AggAd", " 备选id 广告 条数  " + cacheJob.getAggAdList().size());
                        while (iterator.hasNext()) {
                            AggAd ad = iterator.next();
                            int status = adFilter.getAdStatus(position, ad);
                            logAdStatus(status, "获取备用广告code:  " + ad.getAdParam().getAdsCode() + "获取备用广告id " + adsId2 + "---" + ad.getTitleAndDesc() + " 当前备用广告展示次数:  " + ad.getShowCount());
                            if (status == 1) { //正常状态
                                adCache.addToTransit(ad);
                                adFilter.addUsedAd(position, ad);
                                iterator.remove();
                                failCount = 0;
                                isUsingBackup = true;
                                if (adRequest2 != null)
                                    adRequest2.resetUnAvailableCount();
                                return ad;
                            } else if (status == -2 || status == -3) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception exception) {
                        AggLogger.exi("AggAd", " 备选id Exception " + exception.getMessage());
                        exception.printStackTrace();
                    }
                } else {
                    AggLogger.exi("AggAd", "该备选无缓存  " + param.getAdsId() + " 该code " + param.getAdsCode());
                }
                if (adRequest2 != null)
                    adRequest2.plusUnAvailableCount();
                // Each empty backup id adds one to the shared failCount here as well.
                failCount++;
                isUsingBackup = false;
                if (isRealData) {
                    AggLogger.exi("AggAd", "未获取到广告: 强制请求备用广告  " + adsId2 + " 哪个code没数据要强制使用备选 " + adsCode);
                    requestAdById(adsId2, true);
                }
            }

        }
        //同类型广告位取广告
        HashSet<String> backupAdsIds = adCache.getAdsList(position);
        // Same-position tier; taken ads are flagged fromOther, so their later show does not
        // trigger a refill of their id.
        if (backupAdsIds != null) {
            for (String otherAdsId : backupAdsIds) {
                if (param != null && param.getAdsId().equals(otherAdsId))
                    continue;
                AggAdCache cacheJob = adCache.getAdCacheJob(otherAdsId);
                if (cacheJob != null) {
                    try {
                        Iterator<AggAd> iterator = cacheJob.getAggAdList().iterator();
                        AggLogger.exi("AggAd", " 获取同类型广告  条数  " + cacheJob.getAggAdList().size());
                        while (iterator.hasNext()) {
                            AggAd ad = iterator.next();
                            int i = adFilter.getAdStatus(position, ad);
                            logAdStatus(i, "获取同类型广告:  " + ad.getAdParam().getAdsCode() + "---" + ad.getTitleAndDesc() + " statusCode:  " + i);
                            if (i == 1) { //正常状态
                                adCache.addToTransit(ad);
                                adFilter.addUsedAd(position, ad);
                                iterator.remove();
                                failCount = 0;
                                ad.setFromOther(true);
                                return ad;
                            } else if (i == -2 || i == -3) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception exception) {
                        AggLogger.exi("AggAd", " 同位置id Exception " + exception.getMessage());
                        exception.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Here preload gates the forced refills after misses, while isGetBackup does not gate the
     * backup tiers. It only decides whether taking the last main ad starts a forced request for
     * the main id. No type check is applied, and a code without a param can fall back to the
     * code-plus-id lookup.
     */
    public AggAd getAd(int position, String adsCode, boolean preload, boolean isGetBackup, String adsId, boolean isHome) {
        if (failCount >= 3) {
            adFilter.resetShow5TimeAdCount();
            adFilter.trimUsedAd(position);
        }
        AdParam param = requestTracker.getParam(adsCode);
        if (param == null && !TextUtils.isEmpty(adsId)) {
            AggLogger.exi("AggAd", "AggAdManager getAd 获取广告  adsCode  获取不到adParam 采用 adsId 去获取adParam");
            param = requestTracker.getParam(adsCode, adsId);
        }
        AggLogger.exi("AggAd", "AggAdManager getAd 获取广告 还未判断adParam adsCode " + adsCode + " adParam " + param + "  adsId " + adsId);
        if (param == null || param.getSource() == 0) {
            return null;
        }
        AggAdCache mainCacheJob = adCache.getAdCacheJob(param.getAdsId());
        AdRequest adRequest = requestTracker.getRequest(param.getAdsId());
        if (mainCacheJob != null) {
            try {
                Iterator<AggAd> iterator = mainCacheJob.getAggAdList().iterator();
                AggLogger.exi("AggAd", " 主id 广告 条数  " + mainCacheJob.getAggAdList().size());
                while (iterator.hasNext()) {
                    AggAd ad = iterator.next();
                    int i = adFilter.getAdStatus(position, ad);
                    logAdStatus(i, "获取当前广告:  " + adsCode + "---" + ad.getTitleAndDesc() + " 当前广告展示次数:  " + ad.getShowCount());
                    if (i == 1) { //正常状态
                        adCache.addToTransit(ad);
                        adFilter.addUsedAd(position, ad);
                        iterator.remove();
                        failCount = 0;
                        if (adRequest != null) {
                            adRequest.resetUnAvailableCount();
                            if (!adRequest.adParam.getAdsCode().equals(param.getAdsCode())) {
                                AggLogger.exi("AggAd", "AggAdManager getAd 广告code不同但是adsId相同，将获取的广告设置为当前的广告参数（上报需要区分） " + param.getAdsCode() + " adRequest.mAdParam.getAdsCode() " + adRequest.adParam.getAdsCode());
                                ad.setAdParam(param);
                            }
                        } else {
                            ad.setAdParam(param);
                        }
                        // 主广告取完后预加载
                        if (isGetBackup && !iterator.hasNext()) {
                            // Checked after remove, so hasNext is false exactly when the taken ad
                            // was the last one in the main list.
                            AggLogger.exi("AggAd", "主广告取出后剩余0个，打开了预加载，发起请求");
                            requestAdById(param.getAdsId(), true);
                        }
                        return ad;
                    } else if (i == -2 || i == -3) {
                        iterator.remove();
                    }
                }
            } catch (Exception exception) {
                AggLogger.exi("AggAd", " 主id Exception " + exception.getMessage());
                exception.printStackTrace();
            }
        }
        if (adRequest != null)
            adRequest.plusUnAvailableCount();
        // Main-tier miss: forced refill of the main id when preload is set, before backups are
        // tried.
        if (preload) {
            requestAdById(param.getAdsId(), true);
            AggLogger.exi("AggAd", "未获取到广告: 强制请求广告 该Id广告  " + param.getAdsId() + " 该code " + param.getAdsCode());
        }
        //-------------备用广告
        for (int i = 0; i < adCache.getBackupAdsIdList(adsCode).size(); i++) {
            String adsId2 = adCache.getBackupAdsIdList(adsCode).get(i);
            if (!TextUtils.isEmpty(adsId2)) {
                AggAdCache cacheJob = adCache.getAdCacheJob(adsId2);
                AdRequest adRequest2 = requestTracker.getRequest(adsId2);
                if (cacheJob != null) {
                    try {
                        Iterator<AggAd> iterator = cacheJob.getAggAdList().iterator();
                        AggLogger.exi("AggAd", " 备选id 广告 条数  " + cacheJob.getAggAdList().size());
                        while (iterator.hasNext()) {
                            AggAd ad = iterator.next();
                            int status = adFilter.getAdStatus(position, ad);
                            logAdStatus(status, "获取备用广告code:  " + ad.getAdParam().getAdsCode() + "获取备用广告id " + adsId2 + "---" + ad.getTitleAndDesc() + " 当前备用广告展示次数:  " + ad.getShowCount());
                            if (status == 1) { //正常状态
                                adCache.addToTransit(ad);
                                adFilter.addUsedAd(position, ad);
                                iterator.remove();
                                failCount = 0;
                                isUsingBackup = true;
                                if (adRequest2 != null)
                                    adRequest2.resetUnAvailableCount();
                                return ad;
                            } else if (status == -2 || status == -3) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception exception) {
                        AggLogger.exi("AggAd", " 备选id Exception " + exception.getMessage());
                        exception.printStackTrace();
                    }
                } else {
                    AggLogger.exi("AggAd", "该备选无缓存  " + param.getAdsId() + " 该code " + param.getAdsCode());
                }
                if (adRequest2 != null)
                    adRequest2.plusUnAvailableCount();
                // Each empty backup id adds one to the shared failCount and clears isUsingBackup.
                failCount++;
                isUsingBackup = false;
                if (preload) {
                    AggLogger.exi("AggAd", "未获取到广告: 强制请求备用广告  " + adsId2 + " 哪个code没数据要强制使用备选 " + adsCode);
                    requestAdById(adsId2, true);
                }
            }

        }
        //同类型广告位取广告
        HashSet<String> backupAdsIds = adCache.getAdsList(position);
        // Same-position tier, skipping the main id; taken ads are flagged fromOther.
        if (backupAdsIds != null) {
            for (String otherAdsId : backupAdsIds) {
                if (param != null && param.getAdsId().equals(otherAdsId))
                    continue;
                AggAdCache cacheJob = adCache.getAdCacheJob(otherAdsId);
                if (cacheJob != null) {
                    try {
                        Iterator<AggAd> iterator = cacheJob.getAggAdList().iterator();
                        AggLogger.exi("AggAd", " 获取同类型广告  条数  " + cacheJob.getAggAdList().size());
                        while (iterator.hasNext()) {
                            AggAd ad = iterator.next();
                            int i = adFilter.getAdStatus(position, ad);
                            logAdStatus(i, "获取同类型广告:  " + ad.getAdParam().getAdsCode() + "---" + ad.getTitleAndDesc() + " statusCode:  " + i);
                            if (i == 1) { //正常状态
                                adCache.addToTransit(ad);
                                adFilter.addUsedAd(position, ad);
                                iterator.remove();
                                failCount = 0;
                                ad.setFromOther(true);
                                return ad;
                            } else if (i == -2 || i == -3) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception exception) {
                        AggLogger.exi("AggAd", " 同位置id Exception " + exception.getMessage());
                        exception.printStackTrace();
                    }
                }
            }
        }
        // Null means no tier had a status-1 ad. By then failCount has grown by the number of empty
        // backup ids.
        return null;
    }

    private void logAdStatus(int status, String message) {
        // Logging only, gated by AdSdkConfig.enableLog; a status outside the five listed cases
        // prints nothing.
        if (!AdSdkConfig.enableLog) return;
        switch (status) {
            case 1:
                AggLogger.exi("AggAd", message + "---" + "正常");
                break;
            case -2:
                AggLogger.exi("AggAd", message + "---" + "已过期");
                break;
            case -1:
                AggLogger.exi("AggAd", message + "---" + "最近使用过");
                break;
            case -3:
                AggLogger.exi("AggAd", message + "---" + "已安装");
                break;
            case -4:
                AggLogger.exi("AggAd", message + "---" + "已展示超过5次或者已点击");
                break;
        }
    }

    private void logTakenAd(AggAd ad) {
        // Same logging gate; a null ad is ignored.
        if (!AdSdkConfig.enableLog) return;
        if (ad == null) return;
        AggLogger.exi("devtag", "cleanad", "取出广告 code:" + ad.getAdParam().getAdsCode() + "   adsid : " + ad.getAdParam().getAdsId());
    }

    /**
     * Starts the tracked request for the id with the given force flag. An id with no tracked
     * request is ignored without any error.
     */
    private void requestAdById(String id, boolean isForce) {
        AdRequest cacheAdRequest = requestTracker.getRequest(id);
        AggLogger.exi("AggAd", "requestAd adsId = " + id + " isForce = " + isForce + " cacheAdRequest = " + cacheAdRequest);
        if (cacheAdRequest != null) {
            AggLogger.exi("AggAd", "requestAd:  adsId " + id);
            cacheAdRequest.begin(isForce);
        }
    }

    /**
     * Callback type installed through initGetFirstLinkTimeListener; it returns a string.
     */
    public interface FirstLinkTimeListener {
        public String getFisrtLinkTime();
    }

    /**
     * Supplies a map from string keys to lists of strings; installed through
     * initBackupCodesMapping.
     */
    public interface BackupCodesMapping {
        public Map<String, List<String>> getMapping();
    }

    /**
     * Callback installed through initOnAdDialogShow; onShow receives the reporting fields as
     * separate arguments.
     */
    public interface AdDialogShowListener {
        public void onShow(int extra_need_report_final, String what, int showTime, String adItemPosition, String adsCode,
                           String flag, String adPositionID, int downPos, String my_report_url, String postInfoSource,
                           String postInfoProduct, String postInfoExtra);

        public void onPrivacyClick(String flag);

        public void onPermissionClick(ArrayList<CharSequence> permissionInfoList);
    }
}
