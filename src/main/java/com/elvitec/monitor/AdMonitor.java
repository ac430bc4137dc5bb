/*
 * Decides, for each ad event, whether a frequency rule has fired, and reports it through
 * OnMonitorCallback. executeMonitor looks up the rule for the metric and placement in two places
 * held by MonitorConfigManager: the downloaded config and the per-placement stored copy. It picks
 * one, and dispatch filters that rule by type before calculationCounter advances a counter inside
 * a time window and writes the entity back. Until the manager reports that loading is complete,
 * only stored copies are used. requestConfig starts that load, and the single shared instance
 * comes from getInstance.
 */
package com.elvitec.monitor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvitec.baiduai.GsonUtils;
import com.elvitec.monitor.callback.OnMonitorCallback;
import com.elvitec.monitor.model.MonitorEntity;

import java.util.Objects;

public final class AdMonitor {

    private static final String TAG = "AdMonitor";

    /**
     * Milliseconds per unit; calculationCounter multiplies the configured limit by one of these to
     * get the window length.
     */
    private static final int HOUR_UNIT = 1000 * 60 * 60;

    private static final int DAY_UNIT = 1000 * 60 * 60 * 24;

    private static final int MINUTE_UNIT = 1000 * 60;

    private static final int SECOND_UNIT = 1000;

    /**
     * Owns both the downloaded rules and the stored counters that every method here reads and
     * writes.
     */
    private final MonitorConfigManager configManager = new MonitorConfigManager();

    /**
     * Lazy holder: the instance is created when getInstance first touches this class, and class
     * initialisation makes that creation happen once.
     */
    public static final class Holder {
        private static final AdMonitor AD_MONITOR = new AdMonitor();

        private Holder() {}
    }

    public static AdMonitor getInstance() {
        return Holder.AD_MONITOR;
    }

    /**
     * 根据指标，广告位编码，广告id，回调
     * 获取本地缓存，获取后台配置，两者都为空直接return
     * 加载完成时优先考虑后台配置，后台配置已删除时同时删除本地缓存
     * */
    public void executeMonitor(int adsMetrics, String zoneId, String adsId, OnMonitorCallback callback) {
        // With neither a zone nor an ad id there is no key to look up, so the event is not
        // counted.
        if (TextUtils.isEmpty(zoneId) && TextUtils.isEmpty(adsId)) return;

        MonitorEntity serverMonitorEntity = configManager.findMonitorFromServer(adsMetrics, zoneId, adsId);
        MonitorEntity localMonitorEntity = configManager.findMonitorFromLocal(adsMetrics, zoneId, adsId);
        // A rule in neither source means this event is not monitored.
        if (serverMonitorEntity == null && localMonitorEntity == null) return;

        MonitorEntity monitorEntity = null;
        // Once loading completes, the server config wins: a stored entry with no matching server
        // rule is removed, and its counter goes with it.
        if (configManager.isLoadCompleted()) {
            if (serverMonitorEntity == null) {
                if (localMonitorEntity != null) {
                    configManager.deleteLocalMonitor(localMonitorEntity, zoneId, adsId);
                }
                return;
            }else {
                // Counting runs on a copy: the server entry is shared by every placement that
                // falls back to it and is written to the cached config, so it keeps no counter.
                serverMonitorEntity = GsonUtils.fromJson(GsonUtils.toJson(serverMonitorEntity), MonitorEntity.class);
                monitorEntity = serverMonitorEntity;
                // A stored entry carries the running counter and start time, so it is used unless
                // checkUpdate reports a changed server rule; then the server copy replaces it and
                // is stored at once.
                if (localMonitorEntity != null) {
                    monitorEntity = localMonitorEntity;
                    if (localMonitorEntity.checkUpdate(serverMonitorEntity)) {
                        monitorEntity = serverMonitorEntity;
                        configManager.saveMonitorToLocal(adsMetrics, monitorEntity, zoneId, adsId);
                    }
                }
            }
        }else {
            // Before loading completes only the stored copy counts, and a rule known only to the
            // server is ignored.
            monitorEntity = localMonitorEntity;
        }

        if (monitorEntity != null) {
            dispatch(adsMetrics, monitorEntity, zoneId, adsId, callback);
        }
    }

    public void resetSpecifyMonitor(int adsMetrics,String zoneId, String adsId) {
        if (TextUtils.isEmpty(zoneId) && TextUtils.isEmpty(adsId)) return;
        if (configManager != null) {
            MonitorEntity localMonitorEntity = configManager.findMonitorFromLocal(adsMetrics, zoneId, adsId);
            configManager.deleteLocalMonitor(localMonitorEntity, zoneId, adsId);
        }
    }

    /**
     * Type 1 rules count only when the zone equals the rule's ads code, and type 2 only when the
     * ad id equals its ads id; any other type counts for every placement.
     */
    private void dispatch(int adsMetrics, MonitorEntity monitorEntity, String zoneId, String adsId, OnMonitorCallback callback) {
        int monitorType = monitorEntity.getType();
        if (monitorType == 1) {
            if (Objects.equals(zoneId, monitorEntity.getAdsCode())) {
                calculationCounter(adsMetrics, monitorEntity, zoneId, adsId, callback);
            }
        }else if (monitorType == 2) {
            if (Objects.equals(monitorEntity.getAdsId(), adsId)) {
                calculationCounter(adsMetrics, monitorEntity, zoneId, adsId, callback);
            }
        }else {
            calculationCounter(adsMetrics, monitorEntity, zoneId, adsId, callback);
        }
    }

    /**
     * Counts one event against a window that opens at startTime and lasts frequencyDimensionLimit
     * units. Reaching frequency inside the window fires the callback and clears counter and start,
     * so the next event opens a new window. Example with dimension 0, limit 5, frequency 3: the
     * first event finds start 0 and opens a 5000 ms window with counter 1. The second, within it,
     * makes 2. The third makes 3, which meets 3, so it fires.
     */
    private void calculationCounter(int adsMetrics, @NonNull MonitorEntity monitorEntity, String zoneId, String adsId, OnMonitorCallback callback) {

        MonitorConfigManager configManager = this.configManager;

        //频率次数
        int frequency = monitorEntity.getFrequency();
        //频率维度
        int frequencyDimension = monitorEntity.getFrequencyDimension();
        //频率维度值
        int frequencyDimensionLimit = monitorEntity.getFrequencyDimensionLimit();

        long frequencyDimensionSecond;

        // Dimensions 0 to 3 pick seconds, minutes, hours or days; any other value uses the limit
        // as raw milliseconds.
        switch (frequencyDimension) {
            case 0:
                frequencyDimensionSecond = frequencyDimensionLimit * SECOND_UNIT;
                break;
            case 1:
                frequencyDimensionSecond = frequencyDimensionLimit * MINUTE_UNIT;
                break;
            case 2:
                frequencyDimensionSecond = frequencyDimensionLimit * HOUR_UNIT;
                break;
            case 3:
                frequencyDimensionSecond = frequencyDimensionLimit * DAY_UNIT;
                break;
            default:
                frequencyDimensionSecond = frequencyDimensionLimit;
                break;
        }

        long timeMillis = System.currentTimeMillis();
        long start = monitorEntity.getStartTime();

        int frequencyDimensionCount = monitorEntity.getLocalCounter();

        int newFrequencyDimensionCount = frequencyDimensionCount + 1;

        // The <= keeps an event landing exactly at the window end inside it.
        if (timeMillis - start <= frequencyDimensionSecond) {
            if (newFrequencyDimensionCount >= frequency) {
                monitorEntity.setLocalCounter(0);
                monitorEntity.setStartTime(0L);
                monitorEntity.setTrigger(true);
                monitorEntity.setTriggerTime(timeMillis);

                dispatchMonitorCallback(monitorEntity.getId(), zoneId, adsId, callback);
            }else {
                monitorEntity.setTrigger(false);
                monitorEntity.setTriggerTime(0L);
                monitorEntity.setLocalCounter(newFrequencyDimensionCount);
            }
            // Saved under the key shape that findMonitorFromLocal walks, so the next event for
            // this placement reads this counter.
            configManager.saveMonitorToLocal(adsMetrics, monitorEntity, zoneId, adsId);
        }else {
            // The window has expired or was never opened (start 0), so this event begins a new
            // window as count 1.
            monitorEntity.setTriggerTime(0L);
            monitorEntity.setTrigger(false);
            monitorEntity.setLocalCounter(1);
            monitorEntity.setStartTime(timeMillis);
            // With frequency 1 or less, the first event already meets the limit. Under the click
            // default (limit 1, frequency 1), every click fires, since the next one either reaches
            // the limit within the window or opens a new one.
            if (frequency <= 1) {
                monitorEntity.setTrigger(true);
                dispatchMonitorCallback(monitorEntity.getId(), zoneId, adsId, callback);
            }

            configManager.saveMonitorToLocal(adsMetrics, monitorEntity, zoneId, adsId);
        }
    }

    /**
     * A null callback still lets the counter and trigger state update; only the notification is
     * skipped.
     */
    private void dispatchMonitorCallback(int monitorId, String zoneId, String adsId, OnMonitorCallback callback) {
        if (callback != null) {
            callback.onTrigger(monitorId, zoneId, adsId);
        }
    }

    /**
     * 获取后台配置
     * */
    public void requestConfig() {
        // Starts at page 1; the manager chains the later pages itself.
        configManager.requestConfigFromServer(1);
    }
}
