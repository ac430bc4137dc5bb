/*
 * Holds three string values read and written through plain void setters, each null until set;
 * ReportInfoEntity keeps one of these as its data payload, so a full report is read as getData()
 * followed by these getters.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class ReportInfoDataEntity<T> implements Serializable {

    private String appDeviceId;
    private String firstLinkTime;
    private String unionId;

    public String getAppDeviceId() {
        return appDeviceId;
    }

    public String getFirstLinkTime() {
        return firstLinkTime;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAppDeviceId(String appDeviceId) {
        this.appDeviceId = appDeviceId;
    }

    public void setFirstLinkTime(String firstLinkTime) {
        this.firstLinkTime = firstLinkTime;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
