/*
 * Holds the ad monitoring rules downloaded from the server and the per-placement copies that carry
 * running counters. requestConfigFromServer fetches pages in turn on an io thread, and each page's
 * rules are merged into entitiesMap under keys built from metric name, ads code and ad id
 * according to rule type. The whole map is stored as JSON after every page, so a later page-1
 * failure can restore it. findMonitorFromServer and findMonitorFromLocal walk the same key shapes
 * from most to least specific, while saveMonitorToLocal and deleteLocalMonitor keep the counted
 * copies in StoreImpl.
 */
package com.elvitec.monitor;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.seldeno.next.common.store.StoreImpl;
import com.zentetix.network.response.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.elvitec.baiduai.GsonUtils;
import com.elvitec.client.ApiService;
import com.elvitec.client.RetrofitClient;
import com.elvitec.monitor.model.MonitorEntity;
import com.elvitec.monitor.model.MonitorInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MonitorConfigManager {

    private final static String TAG = "MonitorConfigManager";

    /**
     * Store key for the JSON of the whole rule map, written by handleConfigInfo and read back by
     * parseLocalCachedRecord.
     */
    private final static String MONITOR_CONFIG_KEY = "MONITOR_CONFIG_KEY";

    private static final String DIVIDER_LINE = "_";

    /**
     * Metric names form the first part of every key; getMetric maps metric codes 0, 1 and 2 to
     * them.
     */
    private final static String REQUEST_NUMBER_METRICS = "REQUEST_NUMBER_METRICS";

    private final static String EXPOSE_NUMBER_METRICS = "EXPOSE_NUMBER_METRICS";

    private final static String CLICK_NUMBER_METRICS = "CLICK_NUMBER_METRICS";

    private static final int DEFAULT_PAGE = 50;

    /**
     * Rules keyed as METRIC, METRIC_code or METRIC_code_adId; filled on the io thread that handles
     * responses and read by lookups.
     */
    private final ConcurrentHashMap<String, MonitorEntity> entitiesMap = new ConcurrentHashMap<>();

    /**
     * Set true after the last page or when page 1 fails, and never reset.
     */
    private volatile boolean loadCompleted;

    private final Object lock = new Object();

    /**
     * 分页请求后台监控配置，第一页失败时读取本地缓存
     */
    @SuppressLint("CheckResult")
    public void requestConfigFromServer(int page) {

        // Each page is requested and handled on the io scheduler; the subscription is not kept.
        RetrofitClient.getInstance().getDefault(ApiService.class, 25).getMonitorInfo(DEFAULT_PAGE,page)
                .subscribeOn(Schedulers.io()).subscribe(r->{
                    onConfigResponse(page, r);
                }, e->onConfigError(page, e));
    }

    private void onConfigResponse(int page, BaseResponse response) throws Exception {
        handleConfigInfo(response, page);
    }

    private void onConfigError(int page, Throwable throwable) throws Exception {
        // Only a page-1 failure falls back to the cache. A later page failing leaves loadCompleted
        // false, so AdMonitor keeps using stored copies only.
        if (page == 1) {
            parseLocalCachedRecord();
        }
    }

    private void handleConfigInfo(BaseResponse<MonitorInfo> response, int page) {
        if (response != null && response.getData() != null) {
            MonitorInfo monitorInfo = response.getData();
            boolean hasNext = monitorInfo.isHasNext();
            List<MonitorEntity> requestMetricsList = monitorInfo.getRequestNumberMetrics();
            List<MonitorEntity> exposeMetricsList = monitorInfo.getExposeNumberMetrics();
            List<MonitorEntity> clickMetricsList = monitorInfo.getClickNumberMetrics();

            // Each list is tagged with its own metric name, so one ads code can carry separate
            // request, expose and click rules.
            if (requestMetricsList != null && requestMetricsList.size() > 0) {
                for (int i = 0; i < requestMetricsList.size(); i++) {
                    MonitorEntity monitorEntity = requestMetricsList.get(i);
                    if (monitorEntity != null) {
                        putTempCache(monitorEntity, REQUEST_NUMBER_METRICS);
                    }
                }
            }

            if (exposeMetricsList != null && exposeMetricsList.size() > 0) {
                for (int i = 0; i < exposeMetricsList.size(); i++) {
                    MonitorEntity monitorEntity = exposeMetricsList.get(i);
                    if (monitorEntity != null) {
                        putTempCache(monitorEntity, EXPOSE_NUMBER_METRICS);
                    }
                }
            }

            if (clickMetricsList != null && clickMetricsList.size() > 0) {
                for (int i = 0; i < clickMetricsList.size(); i++) {
                    MonitorEntity monitorEntity = clickMetricsList.get(i);
                    if (monitorEntity != null) {
                        putTempCache(monitorEntity, CLICK_NUMBER_METRICS);
                    }
                }
            }

            // The map is not cleared between pages, so each write holds every rule gathered so
            // far, including defaults added by findMonitorFromServer.
            String json = convertListToJson(entitiesMap);
            if (!TextUtils.isEmpty(json)) {
                StoreImpl.getInstance().putString(MONITOR_CONFIG_KEY,json);
            }

            // Pages are fetched one after another: the next request starts only after this page is
            // merged.
            if (hasNext) {
                page++;
                requestConfigFromServer(page);
            }else {
                synchronized (lock) {
                    loadCompleted = true;
                }
            }
        }else {
            // A missing body on page 1 is handled the same as a network failure.
            if (page == 1) {
                parseLocalCachedRecord();
            }
        }
    }

    private void parseLocalCachedRecord() {
        // Marked complete before reading, even when no cache exists, so from then on AdMonitor
        // compares stored copies against whatever this map holds.
        synchronized (lock) {
            loadCompleted = true;
        }
        String cachedJson = StoreImpl.getInstance().getString(MONITOR_CONFIG_KEY);
        if (TextUtils.isEmpty(cachedJson)) {
            return;
        }
        // Cleared only when a cache exists, so the stored rules replace the current ones.
        entitiesMap.clear();
        Map<String, MonitorEntity> entityMap = parseMonitorListFromJson(cachedJson);
        if (entityMap != null && !entityMap.isEmpty()) {
            entitiesMap.putAll(entityMap);
        }
    }

    private String convertListToJson(Map<String, MonitorEntity> entities) {
        String json = null;
        // Returns null for an empty map, so handleConfigInfo skips writing and the previous cache
        // stays.
        if (entities != null && entities.size() != 0) {
            json = GsonUtils.toJson(entities);
        }
        return json;
    }

    private Map<String, MonitorEntity> parseMonitorListFromJson(String json) {
        Map<String, MonitorEntity> monitorEntityList = null;
        if (TextUtils.isEmpty(json)) {
            return monitorEntityList;
        }
        monitorEntityList = GsonUtils.fromJson(json, new TypeToken<Map<String, MonitorEntity>>() {
        }.getType());
        return monitorEntityList;
    }

    /**
     * The key shape follows the rule type: type 2 is per ad (metric_code_adId), type 1 per code
     * (metric_code) and type 0 per metric, while other types are dropped. For example, a type 1
     * click rule with code z1 goes under CLICK_NUMBER_METRICS_z1. A later rule with the same key
     * replaces the earlier one.
     */
    private void putTempCache(@NonNull MonitorEntity monitorEntity, @NonNull String monitorMetricsString) {
        String code = monitorEntity.getAdsCode();
        String adsId = monitorEntity.getAdsId();
        int limitType = monitorEntity.getType();
        if (limitType == 2) {
            String key = monitorMetricsString + DIVIDER_LINE + code + DIVIDER_LINE + adsId;
            entitiesMap.put(key, monitorEntity);
        }else if (limitType == 1) {
            String key = monitorMetricsString + DIVIDER_LINE + code;
            entitiesMap.put(key, monitorEntity);
        } else if (limitType == 0) {
            String key = monitorMetricsString;
            entitiesMap.put(key, monitorEntity);
        }
    }

    /*
    * 创建本地默认监控
    * */
    private MonitorEntity createLocalClickMonitor(int adsMetricsCode, int limitDimensionLimit, int frequency) {
        // Builds a default type 0 rule counted in seconds, used for both the request and click
        // metrics; callbacks for it receive id 0.
        MonitorEntity monitorEntity = new MonitorEntity();
        monitorEntity.setId(0);
        monitorEntity.setMonitorMetrics(adsMetricsCode);
        monitorEntity.setType(0);
        monitorEntity.setFrequencyDimension(0);
        monitorEntity.setFrequencyDimensionLimit(limitDimensionLimit);
        monitorEntity.setFrequency(frequency);
        return monitorEntity;
    }

    /**
     * Tries the most specific key first, then metric_zone, then the metric alone. Example: click,
     * zone z1, ad a9 tries CLICK_NUMBER_METRICS_z1_a9, then CLICK_NUMBER_METRICS_z1, then
     * CLICK_NUMBER_METRICS.
     */
    public MonitorEntity findMonitorFromServer(int adsMetrics, String zoneId, String adsId) {
        MonitorEntity monitorEntity = null;
        if (TextUtils.isEmpty(zoneId) && TextUtils.isEmpty(adsId)) {
            return monitorEntity;
        }
        String metrics = getMetric(adsMetrics);
        if (TextUtils.isEmpty(metrics)) return monitorEntity;

        String key = metrics + DIVIDER_LINE + zoneId + DIVIDER_LINE + adsId;
        monitorEntity = entitiesMap.get(key);
        if (monitorEntity == null) {
            key = metrics + DIVIDER_LINE + zoneId;
            monitorEntity = entitiesMap.get(key);
            if (monitorEntity == null) {
                key = metrics;
                monitorEntity = entitiesMap.get(key);
                // With no rule at all, request (0) gets a default of 3 events per 5 seconds and
                // click (2) a default of 1 per second, while expose (1) gets none. The default is
                // put into the map, so later lookups and the next cache write treat it like a
                // downloaded rule.
                if (adsMetrics == 2 && monitorEntity == null) {
                    monitorEntity = createLocalClickMonitor(2, 1, 1);
                    entitiesMap.put(key, monitorEntity);
                }
                if (adsMetrics == 0 && monitorEntity == null) {
                    monitorEntity = createLocalClickMonitor(0, 5, 3);
                    entitiesMap.put(key, monitorEntity);
                }
            }
        }
        return monitorEntity;
    }

    /**
     * Walks the same three key shapes in StoreImpl. saveMonitorToLocal stores type 0 under the
     * full key, so a type 0 rule still keeps one counter per placement and is found at the first
     * step.
     */
    public MonitorEntity findMonitorFromLocal(int adsMetrics, String zoneId, String adsId) {
        MonitorEntity monitorEntity = null;
        String metrics = getMetric(adsMetrics);
        if (TextUtils.isEmpty(metrics)) return monitorEntity;
        if (TextUtils.isEmpty(zoneId) && TextUtils.isEmpty(adsId)) {
            return monitorEntity;
        }

        String key = metrics + DIVIDER_LINE + zoneId + DIVIDER_LINE + adsId;

        monitorEntity = getLocalMonitor(key);
        if (monitorEntity == null) {
            key = metrics + DIVIDER_LINE + zoneId;
            monitorEntity = getLocalMonitor(key);
            if (monitorEntity == null) {
                key = metrics;
                monitorEntity = getLocalMonitor(key);
            }
        }
        return monitorEntity;
    }

    private String getMetric(int adsMetrics) {
        String metrics = null;
        if (adsMetrics == 0) {
            metrics = REQUEST_NUMBER_METRICS;
        } else if (adsMetrics == 1) {
            metrics = EXPOSE_NUMBER_METRICS;
        } else if (adsMetrics == 2) {
            metrics = CLICK_NUMBER_METRICS;
        }
        return metrics;
    }

    private MonitorEntity getLocalMonitor(String key) {
        // An empty key yields null; otherwise the result is whatever StoreImpl holds for the key.
        if (TextUtils.isEmpty(key)) return null;
        return StoreImpl.getInstance().getParcelable(key, MonitorEntity.class);
    }

    public void deleteLocalMonitor(MonitorEntity monitorEntity, String code, String adsId) {
        if (monitorEntity == null) return;

        // The key layout mirrors saveMonitorToLocal: the metric comes from the entity, and the
        // code and ad id from the call, as a type 0 entry is stored under the call's zone and ad id.
        String metricType = getMetric(monitorEntity.getMonitorMetrics());
        if (TextUtils.isEmpty(metricType)) return;

        int type = monitorEntity.getType();
        String key = null;
        if (type == 0 || type == 2) {
            key = metricType + DIVIDER_LINE + code + DIVIDER_LINE + adsId;
        }else if (type == 1){
            key = metricType + DIVIDER_LINE + code;
        }
        if (!TextUtils.isEmpty(key)) {
            StoreImpl.getInstance().removeByKey(key);
        }
    }
    /**
     * Stores the entity and its counter state under a key from the metric code plus the call's
     * zone and ad id. Type 1 drops the ad id, so all ads in a zone share one counter; types other
     * than 0, 1 and 2 are not stored.
     */
    public void saveMonitorToLocal(int adsMetrics, MonitorEntity monitorEntity, String zoneId, String adsId) {
        if (monitorEntity == null) return;
        String metricsString = getMetric(adsMetrics);
        if (TextUtils.isEmpty(metricsString)) return;

        int type = monitorEntity.getType();

        String key = null;
        if (type == 0 || type == 2) {
            key = metricsString + DIVIDER_LINE + zoneId + DIVIDER_LINE + adsId;
        }else if (type == 1){
            key = metricsString + DIVIDER_LINE + zoneId;
        }
        if (!TextUtils.isEmpty(key)) {
            StoreImpl.getInstance().putParcelable(key, monitorEntity);
        }

    }

    /**
     * Read by AdMonitor on each event to decide whether downloaded rules take precedence over
     * stored copies.
     */
    public synchronized boolean isLoadCompleted() {
        return loadCompleted;
    }
}
