/*
 * Holds one template's record: identifiers and label ids, unlock and template types, thumbnail and
 * download URLs with their sizes, download counts, an MD5 string and a
 * LabelSourceEntity.LocationEntity object. It is a mutable serializable holder with a single
 * no-argument constructor, so every field starts at 0 or null and is filled one setter at a time.
 * The nested LocationEntity is a separate small holder for a border flag and a crop size; it is
 * not the type of templateJsonBean.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class NewBannerEntity implements Serializable {

    private int id;
    private int templateType;
    private int labelId;
    private int originLabelId;
    private int unlockType;
    private String labelIcon;
    private String templateName;
    private String homeRotationUrl;         //首页轮播图
    private String homeThumbUrl;            //首页缩略图
    private String newHomeThumbUrl;         //新QQ通栏缩略图
    /**
     * These two sizes are Strings, unlike the int editWidth and editHeight, so a caller needing a
     * ratio must parse them and handle null or non-numeric text; e.g. "750" and "300" give 2.5.
     */
    private String newHomeThumbHeight;      //新QQ通栏缩略图比例
    private String newHomeThumbWidth;       //新QQ通栏缩略图比例
    private String editThumbUrl;            //快速缩图页缩略图
    private int editHeight;                 //快速缩图页缩略图高度
    private int editWidth;                  //快速缩图页缩略图宽度
    private String detailPageThumbnail;     //详情页缩略图
    private String downloadUrl;             //模板地址
    /**
     * realDownload and initDownload are two separate counters, and nothing in this class combines
     * them.
     */
    private int realDownload;               //实际下载量
    private int initDownload;               //初始下载量
    private int width;                      //整图宽度
    private int height;                     //整图高度
    private String packageMd5;
    /**
     * Qualified as LabelSourceEntity.LocationEntity because inside this class the bare name
     * LocationEntity would resolve to the nested class below, a different type; serializing this
     * record also requires this object to be serializable or null.
     */
    private LabelSourceEntity.LocationEntity templateJsonBean;

    public NewBannerEntity() {
    }

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public void setDetailPageThumbnail(String detailPageThumbnail) {
        this.detailPageThumbnail = detailPageThumbnail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getEditHeight() {
        return editHeight;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public int getHeight() {
        return height;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    /**
     * The getter is getHome_rotation_url while the setter is setHomeRotationUrl, so tools that
     * pair accessors by JavaBeans naming see two separate properties, one read-only and one
     * write-only; callers must use these exact names.
     */
    public String getHome_rotation_url() {
        return homeRotationUrl;
    }

    public int getId() {
        return id;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNewHomeThumbHeight() {
        return newHomeThumbHeight;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public String getNewHomeThumbWidth() {
        return newHomeThumbWidth;
    }

    public int getOriginLabelId() {
        return originLabelId;
    }

    /**
     * Returned as stored; this class neither computes nor checks the digest.
     */
    public String getPackageMd5() {
        return packageMd5;
    }

    public int getRealDownload() {
        return realDownload;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this record.
     */
    public LabelSourceEntity.LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public int getWidth() {
        return width;
    }


    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEditHeight(int editHeight) {
        this.editHeight = editHeight;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHomeRotationUrl(String homeRotationUrl) {
        this.homeRotationUrl = homeRotationUrl;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setNewHomeThumbHeight(String newHomeThumbHeight) {
        this.newHomeThumbHeight = newHomeThumbHeight;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public void setNewHomeThumbWidth(String newHomeThumbWidth) {
        this.newHomeThumbWidth = newHomeThumbWidth;
    }

    public void setOriginLabelId(int originLabelId) {
        this.originLabelId = originLabelId;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public void setTemplateJsonBean(LabelSourceEntity.LocationEntity templateJsonBean) {
        this.templateJsonBean = templateJsonBean;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static class LocationEntity implements Serializable {
        /**
         * Defaults to true, the only field in this file given an initial value, so a freshly
         * created LocationEntity reports a border while its crop sizes read 0.
         */
        private boolean border = true;
        private int cropHeight;
        private int cropWidth;

        public int getCropHeight() {
            return cropHeight;
        }

        public int getCropWidth() {
            return cropWidth;
        }

        public boolean isBorder() {
            return border;
        }

        public void setBorder(boolean border) {
            this.border = border;
        }

        public void setCropHeight(int cropHeight) {
            this.cropHeight = cropHeight;
        }

        public void setCropWidth(int cropWidth) {
            this.cropWidth = cropWidth;
        }
    }
}
