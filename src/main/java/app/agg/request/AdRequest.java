/*
 * Base class for one ad id's request. It holds the AdParam, its own AggAdCache, the shared
 * AdCacheManager and AdFilter, and a state code. begin decides whether the subclass's requestAd
 * actually runs, based on time since the last request stored in SpUtils, the cached ad count and
 * the transit list. setAdCache and setAdFilter must be called before begin, which uses both.
 */
package app.agg.request;

import com.seldeno.lib_base.utils.SpUtils;

import app.agg.cache.AdCacheManager;
import app.agg.cache.AdFilter;
import app.agg.cache.AggAdCache;
import app.logging.AggLogger;
import ad.result.AdParam;

public abstract class AdRequest implements RequestState {
    /**
     * volatile, so a state written on one thread is seen by state checks on another.
     */
    public volatile int state; // 请求状态 1 初始 2 请求中 3 完成 4 失败 5 取消
    public AdParam adParam;

    public AggAdCache cacheJob;//单个广告id的广告缓存
    public AdCacheManager adCache;
    public AdRequestCallback adRequestCallback;
    public AdRequestListener requestListener;

    /**
     * Once this reaches 3, the next non-expired begin resets it and skips the transit check.
     */
    private int unavailableCount;
    private AdFilter adFilter;

    public AdRequest(AdParam param) {
        adParam = param;
        cacheJob = new AggAdCache();
        state = 1;
    }

    public abstract void requestAd();

    @Override
    public void begin(boolean checkIsCacheCountEnough) {
        if (isRunning()) {
            AggLogger.exi("AggAd", "正在请求广告---" + adParam.getCodeAndId() + " 广告code "
                    + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
            return;
        }
        state = 2;


        long lastRequestTime = SpUtils.INSTANCE.getLong("key_ad_request_time_" + adParam.getAdsId(), 0L);
        lastRequestTime = System.currentTimeMillis() - lastRequestTime;
        // 20 minutes is 1,200,000 ms. A missing key reads as 0, so the difference is the current
        // time and the cache always counts as expired.
        boolean deleteCacheTime = lastRequestTime > (1000 * 60 * 20);// 20分钟
        if (deleteCacheTime) {

            cacheJob.clear();
        } else {
            int cacheCount = cacheJob.getCacheAdCount();
            AggLogger.exi("AggAd", "缓存广告数量***---" + cacheCount);

            if (checkIsCacheCountEnough) {// 缓存10条 重置展示5次的广告 并且重置使用过的广告
                if (cacheCount >= 10) {
                    AggLogger.exi("AggAd", "缓存广告数量>=10条了！***---" + cacheCount + " 当前类型  " + adParam.getType());
                    adFilter.resetShow5TimeAdCount();
                    adFilter.trimUsedAd(adParam.getType()); // 重置
                }
            } else {
                if (cacheCount >= 1) {
                    state = 3;
                    AggLogger.exi("AggAd", "缓存数量大于1不请求广告---" + adParam.getCodeAndId() + " 广告code "
                            + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
                    return;
                }
            }
            if (unavailableCount < 3) {
                boolean transitEmpty = adCache.isTransitAdListEmpty(adParam.getAdsId());
                if (!transitEmpty) {
                    AggLogger.exi("AggAd", "中转缓存广告不为空，不请求 广告code "
                            + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
                    state = 3;
                    return;
                }
            } else {
                resetUnAvailableCount();
            }
        }

        requestAd();

    }


    /**
     * State 5 makes isComplete, isFailed and isRunning all false, so a later begin is not blocked.
     */
    public void cancelRequest() {
        state = 5;
        AggLogger.exi("AggAd", "cancelRequest()--" + adParam.getCodeAndId() + " 广告code "
                + adParam.getAdsCode() + " 广告Id " + adParam.getAdsId());
    }

    @Override
    public boolean isComplete() {
        return state == 3;
    }

    @Override
    public boolean isFailed() {
        return state == 4;
    }

    @Override
    public boolean isRunning() {
        return state == 2;
    }

    public void plusUnAvailableCount() {
        unavailableCount++;
    }

    public void resetUnAvailableCount() {
        unavailableCount = 0;
    }

    /**
     * Registers this cacheJob under the ad id so that restoreTransit can return ads to it,
     * replacing any job already registered for that id.
     */
    public void setAdCache(AdCacheManager adCache) {
        this.adCache = adCache;
        if (cacheJob != null) {
            adCache.addAdCacheJob(adParam.getAdsId(), cacheJob);
        }
    }

    public void setAdFilter(AdFilter adFilter) {
        this.adFilter = adFilter;
    }

    public void setRequestAggAdListener(AdRequestCallback listener) {
        this.adRequestCallback = listener;
    }

    public void setRequestListener(AdRequestListener listener) {
        requestListener = listener;
    }

    public void sortAdByShowCount() {
        cacheJob.sortAdByShowCount();
    }

}
