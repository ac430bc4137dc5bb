/*
 * Holds a response made of a status code, status text and a nested data object with a first link
 * time and a source channel. data stays null until setData is called, and every field is stored as
 * given.
 */
package com.elvitec.picture.entity;

public class ChannelComeFromBean {

    private int status;
    private String statusText;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * A static nested class, so it can be created and filled without an outer instance.
     */
    public static class DataBean {

        private int firstLinkTime;
        private String sourceChannel;

        public int getFirstLinkTime() {
            return firstLinkTime;
        }

        public String getSourceChannel() {
            return sourceChannel;
        }

        public void setFirstLinkTime(int firstLinkTime) {
            this.firstLinkTime = firstLinkTime;
        }

        public void setSourceChannel(String sourceChannel) {
            this.sourceChannel = sourceChannel;
        }
    }
}
