/*
 * Holds one monitoring rule and its local counting state. The rule part is the id, data type, ad
 * source code, ad slot, metric, period unit, per-period limit and frequency. The counting part is
 * the counter, start time, trigger time and trigger flag. checkUpdate compares only the rule
 * fields, so a config entity can be matched against a locally tracked one without counters getting
 * in the way. Parcelling writes and reads the fields in one fixed order, and that order must stay
 * the same on both sides. isTrigger is never parcelled.
 */
package com.elvitec.monitor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MonitorEntity implements Parcelable {

    /**
     * 监控配置表的id
     */
    private int id;

    /**
     * 监控数据类型
     */
    private int type;

    /**
     * 广告源编码
     */
    private String adsCode;

    /**
     * 广告位
     */
    private String adsId;

    /**
     * 配置指标
     */
    private int monitorMetrics;

    /**
     * 规则周期（秒，分，时）
     */
    private int frequencyDimension;

    /**
     * 规则周期中可触发次数
     */
    private int frequencyDimensionLimit;

    /**
     * 规则周期（频次）
     */
    private int frequency;

    /**
     * 本地计数器
     */
    private int localCounter;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 触发时间
     */
    private long triggerTime;

    /**
     * 是否触发
     */
    private boolean isTrigger;


    /**
     * Returns false for null, and returns true as soon as any rule field differs. The fields
     * checked are id, type, frequency, dimension, limit, metric, ad code and ad id. localCounter,
     * startTime, triggerTime and isTrigger are ignored. So two entities that match except for
     * localCounter 3 versus 7 give false. Objects.equals treats two null ad codes as equal.
     */
    public boolean checkUpdate(MonitorEntity entity) {
        if (entity == null) {
            return false;
        }
        if (entity.getId() != id
                || entity.getType() != type
                || entity.getFrequency() != frequency
                || entity.getFrequencyDimension() != frequencyDimension
                || entity.getFrequencyDimensionLimit() != frequencyDimensionLimit
                || entity.getMonitorMetrics() != monitorMetrics
                || !Objects.equals(entity.getAdsCode(), adsCode)
                || !Objects.equals(entity.getAdsId(), adsId)) {
            return true;
        }
        return false;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAdsCode() {
        return adsCode;
    }

    public String getAdsId() {
        return adsId;
    }

    public int getMonitorMetrics() {
        return monitorMetrics;
    }

    public int getFrequencyDimension() {
        return frequencyDimension;
    }

    public int getFrequencyDimensionLimit() {
        return frequencyDimensionLimit;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getLocalCounter() {
        return localCounter;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public boolean isTrigger() {
        return isTrigger;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setMonitorMetrics(int monitorMetrics) {
        this.monitorMetrics = monitorMetrics;
    }

    public void setFrequencyDimension(int frequencyDimension) {
        this.frequencyDimension = frequencyDimension;
    }

    public void setFrequencyDimensionLimit(int frequencyDimensionLimit) {
        this.frequencyDimensionLimit = frequencyDimensionLimit;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setLocalCounter(int localCounter) {
        this.localCounter = localCounter;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void setTrigger(boolean trigger) {
        isTrigger = trigger;
    }

    @Override
    public String toString() {
        return "MonitorEntity{" +
                "id=" + id +
                ", type=" + type +
                ", adsCode='" + adsCode + '\'' +
                ", adsId='" + adsId + '\'' +
                ", monitorMetrics=" + monitorMetrics +
                ", frequencyDimension=" + frequencyDimension +
                ", frequencyDimensionLimit=" + frequencyDimensionLimit +
                ", frequency=" + frequency +
                ", localCounter=" + localCounter +
                ", startTime=" + startTime +
                ", triggerTime=" + triggerTime +
                ", isTrigger=" + isTrigger +
                '}';
    }

    /**
     * Leaves every int and long at 0, both strings null and isTrigger false, until the setters
     * fill them in.
     */
    public MonitorEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor read for read. Inserting or moving one
        // write shifts every value read after it.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        // writeString accepts null, and readString gives null back, so missing ad codes survive
        // the round trip.
        dest.writeString(this.adsCode);
        dest.writeString(this.adsId);
        dest.writeInt(this.monitorMetrics);
        dest.writeInt(this.frequencyDimension);
        dest.writeInt(this.frequencyDimensionLimit);
        dest.writeInt(this.frequency);
        dest.writeInt(this.localCounter);
        dest.writeLong(this.startTime);
        dest.writeLong(this.triggerTime);
    }

    /**
     * Reads in exactly the order writeToParcel writes. isTrigger is not in the parcel, so a
     * rebuilt entity always starts with it false.
     */
    public MonitorEntity(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.adsCode = in.readString();
        this.adsId = in.readString();
        this.monitorMetrics = in.readInt();
        this.frequencyDimension = in.readInt();
        this.frequencyDimensionLimit = in.readInt();
        this.frequency = in.readInt();
        this.localCounter = in.readInt();
        this.startTime = in.readLong();
        this.triggerTime = in.readLong();
    }

    /**
     * Parcel uses this to rebuild entities, and MonitorInfo also uses it when it reads its three
     * typed lists.
     */
    public static final Creator<MonitorEntity> CREATOR = new Creator<MonitorEntity>() {
        @Override
        public MonitorEntity createFromParcel(Parcel source) {
            return new MonitorEntity(source);
        }

        @Override
        public MonitorEntity[] newArray(int size) {
            return new MonitorEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
