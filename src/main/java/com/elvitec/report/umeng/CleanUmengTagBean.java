/*
 * Data holder for a response with a numeric status, status text and a list of label entries. Each
 * nested entry pairs an integer label value with its label text, and every field has a plain
 * getter and setter.
 */
package com.elvitec.report.umeng;

import java.util.List;

public class CleanUmengTagBean {

    private int status;
    private String statusText;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Static nested, so entries can be created without an outer instance.
     */
    public static class DataBean {

        private int labelVal;
        private String labelText;

        public String getLabelText() {
            return labelText;
        }

        public int getLabelVal() {
            return labelVal;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public void setLabelVal(int labelVal) {
            this.labelVal = labelVal;
        }
    }
}
