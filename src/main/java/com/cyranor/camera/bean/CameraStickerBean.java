/*
 * Holds one sticker entry: its id, sort order, color name, thumbnail and download URLs, package
 * MD5, download counters, template type and template name. It also holds local state for
 * selection, loading and whether the entry is downloaded. Every member is a plain getter or setter
 * with no derived logic. Unlike the disk-checking getters of BaseLabelSourceEntity, nothing here
 * looks at files, so the state flags hold whatever callers last set.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CameraStickerBean implements Serializable {

    private int id;
    private int sort;
    private String colorName;
    private String homeThumbUrl;
    private int originLabelId;
    private String downloadUrl;
    private int realDownload;
    private String packageMd5;
    private int initDownload;
    private boolean selected;
    /**
     * Set through setLoading and read through isLoading; it starts false, like selected and
     * downloaded.
     */
    private boolean isLoading;
    /**
     * A stored flag only: nothing here compares it with files on disk, so it stays false until
     * setDownloaded(true) is called.
     */
    private boolean downloaded;
    private int templateType;
    private String templateName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public int getOriginLabelId() {
        return originLabelId;
    }

    public void setOriginLabelId(int originLabelId) {
        this.originLabelId = originLabelId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

}
