package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 电话号码列表的数据实体
 */
public class PhoneListEntity implements Serializable {

    /**
     * The list reference is kept as given and handed back by the getter without a copy, so changes
     * made by a caller are seen by every holder of this entity.
     */
    private List<FeedbackListBean> feedbackList;
    private String servicePhone;
    /**
     * Stays 0 until set, so callers cannot tell "no unread items" apart from "never filled in".
     */
    private int unreadCount;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setFeedbackList(List<FeedbackListBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * One entry of feedbackList. All fields hold the raw values as set, with no parsing;
     * createTime stays a String.
     */
    public static class FeedbackListBean {

        private String content;
        private String createTime;
        private int messageType;
        private int status;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
