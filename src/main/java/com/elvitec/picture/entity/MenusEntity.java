/*
 * Holds a status code, its status text and a list of ApkListBean entries, where each entry carries
 * string fields plus an int TabID. Both classes are plain serializable holders filled only through
 * setters, since neither declares a constructor, so every field starts as null, or 0 for TabID,
 * until it is set. Serializing a MenusEntity also serializes each list element, which is why the
 * nested class implements Serializable too.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class MenusEntity implements Serializable{
    /**
     * Stored and returned by reference with no copy made, so a caller that mutates the list
     * returned by getApkList changes this object's contents.
     */
    private List<ApkListBean> apkList;
    /**
     * Boxed Integer, so it stays null until set; unboxing it into an int comparison while it is
     * null throws NullPointerException.
     */
    private Integer status;
    private String statusText;

    public List<ApkListBean> getApkList() {
        return apkList;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setApkList(List<ApkListBean> apkList) {
        this.apkList = apkList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing MenusEntity
     * instance; its field names start with capitals and the accessors keep that spelling, e.g.
     * getCColor for CColor.
     */
    public static class ApkListBean implements  Serializable {
        private String CColor;
        private String CImage;
        private String Color;
        private String Image;
        private String LargeColorClick;
        private String LargeColorNormal;
        private String LargeIconClick;
        private String LargeIconNormal;
        private String LargeTitle;
        /**
         * The only primitive field here, so it reads 0 rather than null when never set, and a
         * caller cannot tell an unset TabID from a real 0.
         */
        private int TabID;
        private String Title;

        public String getCColor() {
            return CColor;
        }

        public String getCImage() {
            return CImage;
        }

        public String getColor() {
            return Color;
        }

        public String getImage() {
            return Image;
        }

        public String getLargeColorClick() {
            return LargeColorClick;
        }

        public String getLargeColorNormal() {
            return LargeColorNormal;
        }

        public String getLargeIconClick() {
            return LargeIconClick;
        }

        public String getLargeIconNormal() {
            return LargeIconNormal;
        }

        public String getLargeTitle() {
            return LargeTitle;
        }

        public int getTabID() {
            return TabID;
        }

        public String getTitle() {
            return Title;
        }

        public void setCColor(String CColor) {
            this.CColor = CColor;
        }

        public void setCImage(String CImage) {
            this.CImage = CImage;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public void setLargeColorClick(String LargeColorClick) {
            this.LargeColorClick = LargeColorClick;
        }

        public void setLargeColorNormal(String LargeColorNormal) {
            this.LargeColorNormal = LargeColorNormal;
        }

        public void setLargeIconClick(String LargeIconClick) {
            this.LargeIconClick = LargeIconClick;
        }

        public void setLargeIconNormal(String LargeIconNormal) {
            this.LargeIconNormal = LargeIconNormal;
        }

        public void setLargeTitle(String LargeTitle) {
            this.LargeTitle = LargeTitle;
        }

        public void setTabID(int TabID) {
            this.TabID = TabID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
