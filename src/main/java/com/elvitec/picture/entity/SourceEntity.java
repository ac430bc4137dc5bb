/*
 * Describes one material item, with ids, label data, names, image addresses, download counts and
 * unlock and material kinds, as a CommonEntity subclass whose constructor marks it with type 1.
 * TitleEntity sets type 0, so the type value tells the two subclasses apart when both are handled
 * as CommonEntity. All fields go through plain getters and void setters, so nothing can be
 * chained.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class SourceEntity extends CommonEntity implements Serializable {

    /**
     * String fields start null and int fields 0; the setters store values as given, without range
     * or null checks.
     */
    private String detailUrl;
    private int id;
    private int initDownload;
    private int labelId;
    private String labelName;
    private String largerImageUrl;
    private String materialName;
    private int materialType;
    private int originalLabelId;
    /**
     * initDownload and realDownload are two separate counts held side by side; neither is derived
     * from the other here.
     */
    private int realDownload;
    private String thumbnailUrl;
    private int unlockType;

    /**
     * Sets the type before any other setter can run, so every SourceEntity is type 1 from
     * construction.
     */
    public SourceEntity() {
        setType(1);
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getId() {
        return id;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLargerImageUrl() {
        return largerImageUrl;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLargerImageUrl(String largerImageUrl) {
        this.largerImageUrl = largerImageUrl;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }
}
