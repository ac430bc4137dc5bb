/*
 * Holds the ads fetched for one ad id in a plain ArrayList. AdRequest owns one per request and
 * registers it with AdCacheManager. sortAdByShowCount puts the least shown ads first.
 */
package app.agg.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.ads.entity.AggAd;

/**
 * 单个广告id 的广告缓存
 */
public class AggAdCache {
    private List<AggAd> aggAds;

    /**
     * Orders by ascending show count. A null on either side compares as equal, and since
     * Collections.sort is stable, nulls keep their relative place.
     */
    private Comparator<AggAd> showCountComparator = new Comparator<AggAd>() {
        @Override
        // 按展示次数升序
        public int compare(AggAd o1, AggAd o2) {
            if (o1 != null && o2 != null) {
                if (o1.getShowCount() > o2.getShowCount()) {
                    return 1;
                } else if (o1.getShowCount() < o2.getShowCount()) {
                    return -1;
                }
            }
            return 0;
        }
    };

    public AggAdCache() {
        aggAds = new ArrayList<>();
    }

    public void add(AggAd ad) {
        aggAds.add(ad);
    }

    public void clear() {
        aggAds.clear();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AggAd> getAggAdList() {
        return aggAds;
    }

    public int getCacheAdCount() {
        return aggAds.size();
    }

    public void sortAdByShowCount() {
        // Only this method locks the list, so the lock serialises sorts and nothing else. A sort
        // failure is printed and swallowed.
        synchronized (aggAds) {
            try {
                Collections.sort(aggAds, showCountComparator); //按照展示数排序
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
