/*
 * Keeps per-ad counters for requests, request failures and shows in the local ad database, keyed
 * by the ad id from an AdParam. It also reports how many ads are cached for an ad code. Each
 * counting method returns at once when AdSdkConfig.statEnabled is off. Otherwise it finds the row,
 * adds to one counter and updates it, or inserts a new row that also records source and type.
 * statAdRequestNum does this on the calling thread, while the other three hand the work to
 * TaskExecutor.EXECUTOR.
 */
package ad.stat;

import android.text.TextUtils;

import ad.aggregate.AdSdkConfig;
import ad.aggregate.AggAdManager;
import app.agg.cache.AggAdCache;
import app.ads.dao.AdDatabase;
import app.ads.entity.AdStat;
import common.task.TaskExecutor;
import ad.result.AdParam;

public class AdStatUtil {

    public static AdStat getAdStat(String adsId) {
        return AdDatabase.getInstance().findAdStat(adsId);
    }

    /**
     * Returns 0 for a null or empty code, or when AggAdManager has no cache job for it. Otherwise
     * it returns that job's cached ad count.
     */
    public static int getRemainCount(String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            return 0;
        }
        AggAdCache cacheJob = AggAdManager.get().getAdCacheJobByCode(adCode);
        if (cacheJob != null) {
            return cacheJob.getCacheAdCount();
        }
        return 0;
    }

    public static String getRemainTime(String adCode) {
        return "1111";
    }

    /**
     * Adds requestNum rather than 1. For example, a batch of 3 on an existing row that holds 5
     * leaves it at 8. The database find and write run on the caller's thread.
     */
    public static void statAdRequestNum(final AdParam req, int requestNum) {
        if (!AdSdkConfig.statEnabled) {
            return;
        }
        AdStat dbAdStat = AdDatabase.getInstance().findAdStat(req.getAdsId());
        if (dbAdStat != null) {
            dbAdStat.setRequestNum(dbAdStat.getRequestNum() + requestNum);
            AdDatabase.getInstance().updateAdStat(dbAdStat);
        } else {
            // For the first request seen for this id, the batch size becomes the starting count,
            // and the ad's source and type are stored. They are written only here, never on later
            // updates.
            dbAdStat = new AdStat();
            dbAdStat.setRequestNum(requestNum);
            dbAdStat.setAdsId(req.getAdsId());
            dbAdStat.setSource(req.getSource());
            dbAdStat.setType(req.getType());
            AdDatabase.getInstance().insertAdStat(dbAdStat);
        }
        if (AdSdkConfig.statEnabled) {
        }
    }

    public static void statAdRequestTimes(final AdParam req) {
        if (!AdSdkConfig.statEnabled) {
            return;
        }
        // Work is queued on the shared executor, so the counter can change after this method has
        // returned.
        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AdStat dbAdStat = AdDatabase.getInstance().findAdStat(req.getAdsId());
                if (dbAdStat != null) {
                    dbAdStat.setRequestTimes(dbAdStat.getRequestTimes() + 1);
                    AdDatabase.getInstance().updateAdStat(dbAdStat);
                } else {
                    dbAdStat = new AdStat();
                    dbAdStat.setRequestTimes(1);
                    dbAdStat.setAdsId(req.getAdsId());
                    dbAdStat.setSource(req.getSource());
                    dbAdStat.setType(req.getType());
                    AdDatabase.getInstance().insertAdStat(dbAdStat);
                }
            }
        });
    }

    /**
     * Counts one failed request per call. It follows the same find-or-insert pattern as
     * statAdRequestTimes.
     */
    public static void statAdRequestFailNum(final AdParam req) {
        if (!AdSdkConfig.statEnabled) {
            return;
        }
        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AdStat dbAdStat = AdDatabase.getInstance().findAdStat(req.getAdsId());
                if (dbAdStat != null) {
                    dbAdStat.setRequestFailNum(dbAdStat.getRequestFailNum() + 1);
                    AdDatabase.getInstance().updateAdStat(dbAdStat);
                } else {
                    dbAdStat = new AdStat();
                    dbAdStat.setRequestFailNum(1);
                    dbAdStat.setAdsId(req.getAdsId());
                    dbAdStat.setSource(req.getSource());
                    dbAdStat.setType(req.getType());
                    AdDatabase.getInstance().insertAdStat(dbAdStat);
                }
            }
        });
    }

    /**
     * Counts one ad show per call, asynchronously. A new row starts with showNum 1 and all other
     * counters left at their defaults.
     */
    public static void statAdShow(final AdParam req) {
        if (!AdSdkConfig.statEnabled) {
            return;
        }
        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AdStat dbAdStat = AdDatabase.getInstance().findAdStat(req.getAdsId());
                if (dbAdStat != null) {
                    dbAdStat.setShowNum(dbAdStat.getShowNum() + 1);
                    AdDatabase.getInstance().updateAdStat(dbAdStat);
                } else {
                    dbAdStat = new AdStat();
                    dbAdStat.setShowNum(1);
                    dbAdStat.setAdsId(req.getAdsId());
                    dbAdStat.setSource(req.getSource());
                    dbAdStat.setType(req.getType());
                    AdDatabase.getInstance().insertAdStat(dbAdStat);
                }
                if (AdSdkConfig.statEnabled) {
                }
            }
        });
    }
}
