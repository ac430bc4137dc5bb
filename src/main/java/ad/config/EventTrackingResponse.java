/*
 * Holds a parsed tracking-config reply: a numeric status, a status text and a list of per-product
 * EventTrackingConfig entries. Each entry carries integer switches that its is...Open methods
 * compare against TrackingConstants.STATE_ON, plus identifying fields and an update time. Apart
 * from those comparisons and a toString dump there is no logic, so every value is whatever was
 * last set.
 */
package ad.config;

import java.util.List;

public class EventTrackingResponse {
    private int status;

    private String statusText;

    /**
     * Stays null until setEventTrackingConfig runs, so callers must check it before iterating.
     */
    private List<EventTrackingConfig> eventTrackingConfig;

    public List<EventTrackingConfig> getEventTrackingConfig() {
        return eventTrackingConfig;
    }

    /**
     * status and statusText hold the reply header as given; nothing here compares them with
     * TrackingConstants.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setEventTrackingConfig(List<EventTrackingConfig> eventTrackingConfigBean) {
        this.eventTrackingConfig = eventTrackingConfigBean;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * One product's tracking switches; each int switch is compared to TrackingConstants.STATE_ON,
     * so only the value 1 counts as open.
     */
    public static class EventTrackingConfig {
        
        /**
         * Fields left unset keep Java's default 0, which equals STATE_OFF, so an entry missing a
         * switch reads as closed.
         */
        private int status;
        private int floatEnter;
        private int customEnter;
        private int prodId;
        private int tabEnterNews;
        private int tabExitNews;
        private int pageEnterNews;
        private int pageExitNews;
        private int enterHotTab;
        private int enterMyTab;
        private int notificationEnter;
        private int pushEnter;
        private int id;
        private String prodName;
        private String notes;
        /**
         * Stored and printed as given; nothing in this class interprets its unit.
         */
        private long updateTime;

        public int getCustomEnter() {
            return customEnter;
        }

        public int getEnterHotTab() {
            return enterHotTab;
        }

        public double getEnterMyTab() {
            return enterMyTab;
        }

        public int getFloatEnter() {
            return floatEnter;
        }

        public int getId() {
            return id;
        }

        public String getNotes() {
            return notes;
        }

        public int getNotificationEnter() {
            return notificationEnter;
        }

        public int getPageEnterNews() {
            return pageEnterNews;
        }

        public int getPageExitNews() {
            return pageExitNews;
        }

        public int getProdId() {
            return prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public int getPushEnter() {
            return pushEnter;
        }

        public double getStatus() {
            return status;
        }

        public int getTabEnterNews() {
            return tabEnterNews;
        }

        public int getTabExitNews() {
            return tabExitNews;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * Exact equality with STATE_ON: a value of 2 (STATE_PENDING) and a value of 0 both give
         * false, as does any other number.
         */
        public boolean isCustomEnterOpen() {
            return getCustomEnter() == TrackingConstants.STATE_ON;
        }

        public boolean isEnterHotTabOpen() {
            return getEnterHotTab() == TrackingConstants.STATE_ON;
        }

        public boolean isEnterMyTabOpen() {
            return getEnterMyTab() == TrackingConstants.STATE_ON;
        }

        public boolean isFloatEnterOpen() {
            return getFloatEnter() == TrackingConstants.STATE_ON;
        }

        public boolean isNotificationEnterOpen() {
            return getNotificationEnter() == TrackingConstants.STATE_ON;
        }

        public boolean isPageEnterNewsOpen() {
            return getPageEnterNews() == TrackingConstants.STATE_ON;
        }

        public boolean isPageExitNewsOpen() {
            return getPageExitNews() == TrackingConstants.STATE_ON;
        }

        public boolean isPushEnterOpen() {
            return getPushEnter() == TrackingConstants.STATE_ON;
        }

        public boolean isTabEnterNewsOpen() {
            return getTabEnterNews() == TrackingConstants.STATE_ON;
        }

        public boolean isTabExitNewsOpen() {
            return getTabExitNews() == TrackingConstants.STATE_ON;
        }

        public void setCustomEnter(int customEnter) {
            this.customEnter = customEnter;
        }

        public void setEnterHotTab(int enterHotTab) {
            this.enterHotTab = enterHotTab;
        }

        public void setEnterMyTab(int enterMyTab) {
            this.enterMyTab = enterMyTab;
        }

        public void setFloatEnter(int floatEnter) {
            this.floatEnter = floatEnter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setNotificationEnter(int notificationEnter) {
            this.notificationEnter = notificationEnter;
        }

        public void setPageEnterNews(int pageEnterNews) {
            this.pageEnterNews = pageEnterNews;
        }

        public void setPageExitNews(int pageExitNews) {
            this.pageExitNews = pageExitNews;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setPushEnter(int pushEnter) {
            this.pushEnter = pushEnter;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTabEnterNews(int tabEnterNews) {
            this.tabEnterNews = tabEnterNews;
        }

        public void setTabExitNews(int tabExitNews) {
            this.tabExitNews = tabExitNews;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String
        toString() {
            // Lists every field in declaration order, with the two String fields wrapped in single
            // quotes; a null string prints as null.
            return "EventTrackingConfigBean{" +
                    "status=" + status +
                    ", floatEnter=" + floatEnter +
                    ", customEnter=" + customEnter +
                    ", prodId=" + prodId +
                    ", tabEnterNews=" + tabEnterNews +
                    ", tabExitNews=" + tabExitNews +
                    ", pageEnterNews=" + pageEnterNews +
                    ", pageExitNews=" + pageExitNews +
                    ", enterHotTab=" + enterHotTab +
                    ", enterMyTab=" + enterMyTab +
                    ", notificationEnter=" + notificationEnter +
                    ", pushEnter=" + pushEnter +
                    ", id=" + id +
                    ", prodName='" + prodName + '\'' +
                    ", notes='" + notes + '\'' +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }


}
