/*
 * Holds the switch config of one ad position as plain fields with getters and most setters, and
 * has no logic of its own. The top level carries the response status, its text, an update time and
 * one DetailBean. DetailBean holds the position's codes, source, type, display limits and
 * counters, an image detail, and a list of CommonSwitchBean entries that name app and slot ids.
 * Every class implements Serializable, so the whole tree can go through Java serialization.
 */
package com.elvitec.ad.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The server's switch config of one ad position (AdsSwitch/GetSwitch): which ad source serves it,
 * how often it may show, and the source's app and slot ids.
 */
public class AdControllerInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class's members; adding,
     * removing or renaming a field makes objects serialized before the change fail to deserialize.
     */
    private int status;
    /**
     * statusText and UpdateTime have getters only, so from Java they are filled only by
     * deserialization or reflection.
     */
    private String statusText;
    private String UpdateTime;
    private DetailBean detail;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Must stay Serializable, and so must AdsDetailBean and CommonSwitchBean, because serializing
     * the outer object writes this whole tree and a member that is not serializable would throw
     * NotSerializableException.
     */
    public static class DetailBean implements Serializable {
        private int id;
        private String adsCode;
        private String adsId;
        private int resource;
        private int adType;
        private int adCount;
        private int displayMode;
        private int displayCount;
        private int hasDisplayCount;
        private int intervalTime;
        private long lastDisplayTime;
        private String title;
        private String desc;
        /**
         * adsImg and adsDetail, like statusText, have no setter.
         */
        private String adsImg;
        private AdsDetailBean adsDetail;
        /**
         * May be null when nothing was filled in; the getter returns this list itself, so changes
         * a caller makes to it change the bean.
         */
        private List<CommonSwitchBean> commonSwitch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdsCode() {
            return adsCode;
        }

        public void setAdsCode(String adsCode) {
            this.adsCode = adsCode;
        }

        public String getAdsId() {
            return adsId;
        }

        public void setAdsId(String adsId) {
            this.adsId = adsId;
        }

        public int getResource() {
            return resource;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        /**
         * The accessors store and return values unchanged; none of them checks ranges or compares
         * the counts with each other.
         */
        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }

        public int getDisplayMode() {
            return displayMode;
        }

        public void setDisplayMode(int displayMode) {
            this.displayMode = displayMode;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        /**
         * hasDisplayCount and displayCount are kept separately; nothing here compares them or
         * increments either one.
         */
        public int getHasDisplayCount() {
            return hasDisplayCount;
        }

        public void setHasDisplayCount(int hasDisplayCount) {
            this.hasDisplayCount = hasDisplayCount;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public long getLastDisplayTime() {
            return lastDisplayTime;
        }

        public void setLastDisplayTime(long lastDisplayTime) {
            this.lastDisplayTime = lastDisplayTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAdsImg() {
            return adsImg;
        }

        public AdsDetailBean getAdsDetail() {
            return adsDetail;
        }

        public List<CommonSwitchBean> getCommonSwitch() {
            return commonSwitch;
        }

        public void setCommonSwitch(List<CommonSwitchBean> commonSwitch) {
            this.commonSwitch = commonSwitch;
        }

        /**
         * Holds only imageUrl, and has no setter.
         */
        public static class AdsDetailBean implements Serializable {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * One entry of the switch list, pairing ids with a switch code and name; all four are
         * strings with plain accessors.
         */
        public static class CommonSwitchBean implements Serializable {
            private String adsId;
            private String appId;
            private String switchCode;
            private String switchName;

            public String getAdsId() {
                return adsId;
            }

            public void setAdsId(String adsId) {
                this.adsId = adsId;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getSwitchCode() {
                return switchCode;
            }

            public void setSwitchCode(String switchCode) {
                this.switchCode = switchCode;
            }

            public String getSwitchName() {
                return switchName;
            }

            public void setSwitchName(String switchName) {
                this.switchName = switchName;
            }
        }
    }
}
