/*
 * Decides whether a cached ad may be shown, and records shows and clicks. Recent-use lists for ad
 * types 1, 2 and 4 hold clones of used ads, with caps of 3, 4 and 2. getAdStatus checks a
 * candidate against those lists, a 20-minute age limit, installed packages and AdDatabase. Click
 * and show counts are written on TaskExecutor.EXECUTOR, so they land after the calling method
 * returns. resetShow5TimeAdCount and trimUsedAd loosen these limits when a cache holds many ads.
 */
package app.agg.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.seldeno.lib_base.BaseApp;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.aggregate.AdSdkConfig;
import app.ads.dao.AdDatabase;
import app.ads.entity.AggAd;
import app.logging.AggLogger;
import common.task.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdFilter {


    private CopyOnWriteArrayList<AggAd> recentAds1; // 最近使用的类型1广告 最多3条
    private CopyOnWriteArrayList<AggAd> recentAds2; // 最近使用的类型2广告 最多4条
    /**
     * Recently used type 4 ads, capped at 2 by addUsedAd.
     */
    private CopyOnWriteArrayList<AggAd> recentAds4;
    /**
     * Stays null when no app context exists at construction. getPackageInfo then throws inside the
     * try, the exception is caught, and the package counts as not installed.
     */
    private PackageManager packageManager;


    public AdFilter() {
        recentAds1 = new CopyOnWriteArrayList<>();
        recentAds2 = new CopyOnWriteArrayList<>();
        recentAds4 = new CopyOnWriteArrayList<>();
        if (BaseApp.Companion.getAppContext() != null) {
            packageManager = BaseApp.Companion.getAppContext().getPackageManager();
        }
    }

    /**
     * Flags 0 request no extra package data. Any exception, including NameNotFoundException for an
     * absent package, yields false.
     */
    private boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        PackageInfo packageInfo;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);//不需要哪些信息 0
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null ? true : false;
    }


    /**
     * The ad is looked up by title and description. An existing row only gets its click flag set.
     * A new row is stored as clicked with a show count of 1.
     */
    public void addClickAd(final AggAd ad) {
        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AggAd aggAd = AdDatabase.getInstance().findAggAd(ad.getTitle(), ad.getDescription());
                if (aggAd != null) {
                    aggAd.setClick(true);
                    AdDatabase.getInstance().insertOrUpdateAggAd(aggAd);
                } else {
                    ad.setClick(true);
                    ad.setShowCount(1);
                    AdDatabase.getInstance().insertOrUpdateAggAd(ad);
                }
            }
        });
    }

    /**
     * An existing row's count goes up by one through updateAggAd. An unknown ad is stored with a
     * count of 1. The logged count is the value before the increment.
     */
    public void addShowedAd(final AggAd ad) {

        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AggAd aggAd = AdDatabase.getInstance().findAggAd(ad.getTitle(), ad.getDescription());
                if (aggAd != null) {
                    AggLogger.exi("AggAd", "添加广告展示的数据:  insertShowAd--  " + ad.getTitleAndDesc() + " 展示次数 " + aggAd.getShowCount());

                    aggAd.setShowCount(aggAd.getShowCount() + 1);
                    AdDatabase.getInstance().updateAggAd(aggAd);
                } else {
                    ad.setShowCount(1);
                    AdDatabase.getInstance().insertOrUpdateAggAd(ad);
                }
            }
        });


    }

    /**
     * Stores a clone rather than the ad itself. Once a list goes over its cap, the oldest entry at
     * index 0 is removed; for example, the fifth type 2 ad pushes out the first. Other types are
     * ignored.
     */
    public void addUsedAd(int type, AggAd ad) {
        switch (type) {
            case 1:
                recentAds1.add(ad.cloneAggAd());
                if (recentAds1.size() > 3) {
                    recentAds1.remove(0);
                }
                break;
            case 2:
                recentAds2.add(ad.cloneAggAd());
                if (recentAds2.size() > 4) {
                    recentAds2.remove(0);
                }
                break;

            case 4:
                recentAds4.add(ad.cloneAggAd());
                if (recentAds4.size() > 2) {
                    recentAds4.remove(0);
                }
                break;
        }
    }

    /**
     * Only the type 1 and type 2 lists are emptied; recentAds4 keeps its entries.
     */
    public void clearUsedAd() {
        recentAds1.clear();
        recentAds2.clear();
    }

    /**
     * Type 1 is rejected if it is in its own list or among the last three type 2 ads. Type 2 is
     * rejected if it is in its own list or equals the newest type 1 ad. Type 4 checks only its own
     * list and age, then returns before the install and database checks. Matching uses
     * AggAd.equals.
     */
    public int getAdStatus(int type, AggAd ad) {
        //1 广告可用 -1 最近用过 -2 超过20分钟的广告 -3 应用已安装 -4 广告不可用
        if (AdSdkConfig.debug) {
            AggLogger.exi("AggAd", "开关 clean_gdt_adfilter_key = " + false);
            if (ad != null)
                AggLogger.exi("AggAd", "广告类型 = " + ad.getOriginAd());

        }


        if (ad != null && (ad.getOriginAd() instanceof NativeUnifiedADData)) {

        } else {

            if (ad != null && ad.getOriginAd() instanceof TTNativeAd) {

            }
        }

        if (type == 1) {
            if (recentAds1.contains(ad)) {
                return -1;
            }
            // With four entries, only the newest three count. For example, with [a, b, c, d], ad a
            // no longer blocks a type 1 ad.
            if (recentAds2.size() > 3) {
                List<AggAd> temp = new ArrayList<>(recentAds2.subList(recentAds2.size() - 3, recentAds2.size())); // 类型2最近三条
                if (temp.contains(ad)) {
                    return -1;
                }
            } else {
                if (recentAds2.contains(ad)) {
                    return -1;
                }
            }


        } else if (type == 2) {
            if (recentAds2.contains(ad)) {
                return -1;
            }

            if (recentAds1.size() > 0) {
                AggAd temp = recentAds1.get(recentAds1.size() - 1);// 类型1最近一条
                if (temp.equals(ad)) {
                    return -1;
                }
            }
        } else if (type == 4) {
            if (recentAds4.contains(ad)) {
                return -1;
            }

            // 1000 * 60 * 20 = 1,200,000 ms, which is 20 minutes measured from getAdTime.
            if ((System.currentTimeMillis() - ad.getAdTime()) > (1000 * 60 * 20)) {
                return -2;
            } else {
                return 1;
            }

        }

        if ((System.currentTimeMillis() - ad.getAdTime()) > (1000 * 60 * 20)) {
            return -2;
        }

        // Only applies to ads that carry a package name, meaning download ads.
        if (!TextUtils.isEmpty(ad.getAppPackageName()) && isPackageInstalled(ad.getAppPackageName())) {
            return -3; // 下载广告 安装过了
        }


        // The last gate is the database's own availability rule for this ad.
        if (!AdDatabase.getInstance().isAdAvailable(ad)) {
            return -4;
        }

        return 1;
    }


    /**
     * Removing ads from the type 2 history makes them pass the type 1 and type 2 recent checks
     * again. An empty list changes nothing.
     */
    public void removeTransit(List<AggAd> ads) {
        if (ads.size() > 0) {
            for (AggAd ad : ads) {
                recentAds2.remove(ad);
            }
        }
    }


    /**
     * Every ad returned by findShow5TimeAd has its show count set to 0, and all of them are
     * written back in one updateAggAdList call, off the calling thread.
     */
    public void resetShow5TimeAdCount() {

        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<AggAd> allAds = AdDatabase.getInstance().findShow5TimeAd();
                if (allAds != null) {
                    AggLogger.exi("AggAd", "展示超过5次的广告集合:  " + allAds);
                }

                if (allAds != null && allAds.size() > 0) {
                    for (AggAd ad : allAds) {
                        AggLogger.exi("AggAd", "展示超过5次的广告 重置:  " + ad.getTitle() + ad.getDescription());
                        ad.setShowCount(0);
                    }
                    AdDatabase.getInstance().updateAggAdList(allAds);
                }
            }
        });

    }


    /**
     * 去掉最早使用过的一条广告
     */
    public void trimUsedAd(int type) {
        // Type 1 drops its oldest entry only when the type 2 list holds three or more. Types 2 and
        // 3 drop the oldest type 2 entry only when that list holds four or more. Type 4 is never
        // trimmed.
        switch (type) {
            case 1:
                if (recentAds1.size() > 0 && recentAds2.size() >= 3) {
                    recentAds1.remove(0);
                }
                break;
            case 2:
            case 3:
                if (recentAds2.size() > 0) {
                    if (recentAds2.size() >= 4) {
                        recentAds2.remove(0);
                        break;
                    }
                }

        }

    }

}
