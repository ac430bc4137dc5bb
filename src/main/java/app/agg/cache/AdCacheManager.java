/*
 * Keeps the in-memory bookkeeping for aggregated ads: one cache job per ad id, a transit list of
 * ads taken out of caches but not yet shown, backup ad ids grouped by backup code, and one set of
 * ad ids for each of types 1, 2 and 4. addAdsId sorts each incoming AdParam into a type set or,
 * for type 3, into a backup list. getBackupAdsIdList later resolves a main code to backup ids
 * through AggAdManager.backupCodesMapping. Requests register their AggAdCache through
 * addAdCacheJob, and restoreTransit hands transit ads back to those jobs by ad id, so a job must
 * be registered before a restore for its ads to be kept.
 */
package app.agg.cache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.aggregate.AdSdkConfig;
import ad.aggregate.AggAdManager;
import ad.result.AdParam;
import app.ads.entity.AggAd;
import app.logging.AggLogger;

/**
 * 广告缓存管理器
 */
public class AdCacheManager {

    private ConcurrentHashMap<String, AggAdCache> cacheJobs = new ConcurrentHashMap<>(); // 每个广告id 缓存job
    private CopyOnWriteArrayList<AggAd> transitAds = new CopyOnWriteArrayList<>();// 中转缓存的广告
    /**
     * Keyed by backup code. The "key_global_backup_code" entry collects every id whose code is not
     * a sub-code of any main code in the shared mapping.
     */
    private ConcurrentHashMap<String, List<String>> backupAdsIds = new ConcurrentHashMap<>(); // 备选广告ids
    // 按广告类型区分的广告id
    private HashSet<String> headAdsIds = new HashSet<>();
    private HashSet<String> newsAdsIds = new HashSet<>();
    private HashSet<String> otherAdsIds = new HashSet<>();

    public AdCacheManager() {
        // The global list exists from construction, so addBackupAdsId reads it without a null
        // check. clearBackupAdsIdList puts a fresh entry back after clearing.
        backupAdsIds.put("key_global_backup_code", new ArrayList<String>()); //全局备选

    }

    /**
     * A later registration for the same ad id replaces the earlier job.
     */
    public void addAdCacheJob(String adsId, AggAdCache adCacheJob) {
        cacheJobs.put(adsId, adCacheJob);
    }

    /**
     * Types 1, 2 and 4 go to the head, news and other sets, and type 3 goes to a backup list
     * chosen by its code. Any other type is ignored without logging.
     */
    public void addAdsId(AdParam adParam) {

        switch (adParam.getType()) {

            case 1://头条气泡
                addHeadAdsId(adParam.getAdsId());
                break;
            case 2://分类气泡
                addNewsAdsId(adParam.getAdsId());
                break;
            case 3://备选

                AggLogger.exi("AggAd", " 添加备选广告id到缓存 " + adParam.getAdsCode() + " id " + adParam.getAdsId());

                addBackupAdsId(adParam.getAdsId(), adParam.getAdsCode());
                break;
            case 4:
                addOtherAdsId(adParam.getAdsId());
                break;
        }
    }

    public void addOtherAdsId(String adsId) {
        otherAdsIds.add(adsId);
    }

    public void addNewsAdsId(String adsId) {
        newsAdsIds.add(adsId);
    }

    public void addHeadAdsId(String adsId) {
        headAdsIds.add(adsId);
    }

    /**
     * The id is filed under its own code when that code appears in any main code's sub-code list,
     * and otherwise goes into the global list. In both paths an id already present is not added
     * again.
     */
    public void addBackupAdsId(String adsId, String code) {
        AggLogger.exi("AggAd", "  \n\n\n\naddBackupAdsId  新增备选到广告库------------------------------");
        boolean isSubCode = false;
        Map<String, List<String>> mappings = AggAdManager.backupCodesMapping.getMapping(); // 主code 到备选code 的映射

        // With a null mapping, no code can match, so every id falls through to the global list.
        if (mappings != null) {
            Iterator<String> iterator = mappings.keySet().iterator(); //所有主code
            while (iterator.hasNext()) {
                String key = iterator.next();
                List<String> subCodes = mappings.get(key);
                for (String subCode : subCodes) {
                    // A match under any main code is enough, and the flag is never set back to
                    // false.
                    if (code.equals(subCode)) {// 说明是某主code下的备选广告
                        isSubCode = true;
                        break;
                    }
                }
            }
        }

        AggLogger.exi("AggAd", "adsId = " + adsId + " code =  " + code + " 是否属于 某个 主code的备选 isMainCodeBackupCode = " + isSubCode);
        if (isSubCode) {
            // Sub-code lists are created on demand, so the first id seen for a code creates its
            // entry.
            List<String> ids = backupAdsIds.get(code);
            if (ids == null) {
                ids = new ArrayList<>();
                backupAdsIds.put(code, ids);
            }
            if (AdSdkConfig.debug) {
                AggLogger.exi("AggAd", " 准备添加的备选id" + adsId + " 已经有的备选id = " + Arrays.toString(ids.toArray()));
            }
            if (!ids.contains(adsId)) {
                ids.add(adsId);
            }

            AggLogger.exi("AggAd", "新增 adsId = " + adsId + " code =  " + code);

        } else {// 全局备选
            // This entry exists from construction and is put back by clearBackupAdsIdList, so it
            // is not null here.
            List<String> ids = backupAdsIds.get("key_global_backup_code");
            if (!ids.contains(adsId)) {
                // Ordering rule: a code that contains "_allbackup" and no '2' character goes to
                // the front of the list and is read first. For example, "x_allbackup" goes to
                // index 0, while "x_allbackup2" is appended at the end.
                if (code.contains("_allbackup") && !code.contains("2")) {
                    ids.add(0, adsId);
                } else {
                    ids.add(adsId);
                }
                AggLogger.exi("AggAd", "全局备选 新增 adsId = " + adsId + " code =  " + code);
            }
        }

        if (AdSdkConfig.debug) {
            AggLogger.exi("AggAd", "所有备选缓存~~~~");
            Set<String> codes = backupAdsIds.keySet();
            for (String c : codes) {
                List<String> ids = backupAdsIds.get(c);
                for (String id : ids) {
                    AggLogger.exi("AggAd", "code = " + c + " adsid = " + id);
                }
            }
            AggLogger.exi("AggAd", "addBackupAdsId------------------------------\n\n\n\n  ");
        }

    }

    /**
     * There is no duplicate check, so the same ad can sit in the list twice.
     */
    public void addToTransit(AggAd ad) {
        transitAds.add(ad);
        AggLogger.exi("AggAd", "添加广告到中转缓存:  " + ad.getTitle() + ad.getDescription());
        AggLogger.exi("alex", "gdtvideo", "添加广告到中转缓存:  " + ad.getTitle() + ad.getDescription() + ad.getUuid());
    }

    /**
     * Every sub-code list is dropped. The global entry is recreated because addBackupAdsId and
     * getBackupAdsIdList read it without a null check.
     */
    public void clearBackupAdsIdList() {
        backupAdsIds.clear();
        backupAdsIds.put("key_global_backup_code", new ArrayList<String>()); //全局备选
    }

    /**
     * Returns null for a null id or for an id with no registered job.
     */
    public AggAdCache getAdCacheJob(String adsId) {
        if (cacheJobs != null && adsId != null) {
            return cacheJobs.get(adsId);
        }
        return null;
    }

    /**
     * Type 3 returns null, because backup ids live in per-code lists read through
     * getBackupAdsIdList. The other types return the live set, not a copy.
     */
    public HashSet<String> getAdsList(int type) {
        switch (type) {
            case 1://头条气泡
                return headAdsIds;
            case 2://分类气泡
                return newsAdsIds;
            case 3:
                break;
            case 4:
                return otherAdsIds;
        }
        return null;
    }

    /**
     * A null code flattens every list, global included, into a new list in map iteration order. A
     * known main code concatenates its sub-codes' lists. An unknown code returns the global list
     * object itself, so the caller's edits change the cache.
     */
    public List<String> getBackupAdsIdList(String code) {
        if (code == null) {
            List<String> backupIds = new ArrayList<>();
            Set<String> keys = backupAdsIds.keySet();
            for (String key : keys) {
                backupIds.addAll(backupAdsIds.get(key));
            }

            return backupIds;
        }

        List<String> backupIds;
        Map<String, List<String>> mappings = AggAdManager.backupCodesMapping.getMapping();
        List<String> subCodes = mappings.get(code);
        if (subCodes != null) {
            backupIds = new ArrayList<>();
            if (AdSdkConfig.debug) {
                AggLogger.exi("AggAd", " 主code = " + " " + code + " 备选code = " + Arrays.toString(subCodes.toArray()));

            }
            for (String subCode : subCodes) {
                if (backupAdsIds.get(subCode) != null) {
                    // Lists for "_spare1" sub-codes are placed first. For example, sub-codes [a,
                    // b_spare1] with a→[1] and b_spare1→[2] give [2, 1].
                    if (subCode.endsWith("_spare1")) {
                        backupIds.addAll(0, backupAdsIds.get(subCode));
                    } else {
                        backupIds.addAll(backupAdsIds.get(subCode));
                    }
                }
            }
        } else {
            backupIds = backupAdsIds.get("key_global_backup_code");
        }

        if (AdSdkConfig.debug) {
            String ids = Arrays.toString(backupIds.toArray());
            AggLogger.exi("AggAd", " 主code = " + " " + code + " 备选adsid = " + ids);
        }

        return backupIds;
    }

    public HashSet<String> getHeadAdsIdList() {
        return headAdsIds;
    }

    public HashSet<String> getNewsAdsIdList() {
        return newsAdsIds;
    }

    public List<AggAd> getTransitAdList() {
        return transitAds;
    }

    public boolean isAdInTransit(AggAd aggAd) {
        return transitAds.contains(aggAd);
    }

    /**
     * Searches every backup list, including the global one.
     */
    public boolean isBackUpAdId(String adsId) {
        Set<String> keys = backupAdsIds.keySet();
        for (String key : keys) {
            List<String> ids = backupAdsIds.get(key);
            if (ids.contains(adsId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isHeadAdId(String adsId) {
        return headAdsIds.contains(adsId);
    }

    public boolean isNewsAdId(String adsId) {
        return newsAdsIds.contains(adsId);
    }

    /**
     * Returns false as soon as any transit ad belongs to adsId. It returns true when none does,
     * which includes an empty transit list.
     */
    public boolean isTransitAdListEmpty(String adsId) {
        for (AggAd ad : transitAds) {
            if (ad.getAdParam().getAdsId().equals(adsId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches by uuid rather than equals, and removes only the first match.
     */
    public boolean removeAdInTransit(AggAd ad) {
        AggLogger.exi("AggAd", "删除广告:  " + ad.getTitleAndDesc() + ad.getUuid());
        int size = transitAds.size();
        for (int i = 0; i < size; i++) {
            if (transitAds.get(i).getUuid().equals(ad.getUuid())) {
                transitAds.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Each transit ad is flagged as in transit and put back into the cache job of its ad id. Ads
     * whose id has no job are not re-added anywhere, and the clear at the end drops them.
     */
    public void restoreTransit() {
        for (AggAd aggAd : transitAds) {
            aggAd.setIntoTransit(true);
            AggAdCache adCache = cacheJobs.get(aggAd.getAdParam().getAdsId()); // 按广告id找缓存job
            if (adCache != null) {
                adCache.add(aggAd);
            }
            AggLogger.exi("AggAd", "恢复未展示广告:  ", aggAd.getTitle(), aggAd.getDescription(), aggAd.getUuid(), aggAd.getOriginAd());
        }
        transitAds.clear();
    }

}
