/*
 * Holds a status code, its text and two lists of app entries, each entry carrying a channel, name,
 * status and version name. Every member is a plain accessor with no checks, so any field left
 * unset reads back as 0 or null. The outer object and its entries are both Serializable, so a
 * whole instance can pass through Java serialization.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class CommonSwitchInfo implements Serializable {

    private int status;
    private String statusText;
    /**
     * apkList and list share an element type but are separate fields; filling one leaves the other
     * null, so readers must check the field they actually use.
     */
    private List<ApkListBean> apkList;

    private List<ApkListBean> list;

    public List<ApkListBean> getApkList() {
        return apkList;
    }

    public List<ApkListBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setApkList(List<ApkListBean> apkList) {
        this.apkList = apkList;
    }

    public void setList(List<ApkListBean> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Static nested, so it holds no reference to an outer instance, and Serializable, which Java
     * serialization needs for list elements written along with the outer object.
     */
    public static class ApkListBean implements Serializable {

        private String channel;
        private String name;
        private int status;
        private String verName;

        public String getChannel() {
            return channel;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getVerName() {
            return verName;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }

        @Override
        public String toString() {
            return "ApkListBean{" +
                    "channel='" + channel + '\'' +
                    ", name='" + name + '\'' +
                    ", status=" + status +
                    ", verName='" + verName + '\'' +
                    '}';
        }
    }
}
