/*
 * Holds one item's ids, three picture addresses, file extension and unlock type as plain values
 * with no checks. The three addresses are independent strings with no fallback between them, so a
 * null detailPagePicture is never replaced by originalPicture or thumbnailUrl here.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * One wallpaper or avatar of the detail pager (GET wallpaper/detail); unlockType 3 is for members only.
 */
public class WallerDetailEntity implements Serializable {

    private int id;
    /**
     * labelId and id are independent ints, and no member checks that the label exists.
     */
    private int labelId;
    private String thumbnailUrl;
    private String detailPagePicture;
    private String originalPicture;
    /**
     * Stored as given; nothing adds or strips a leading dot or changes its case.
     */
    private String fileExtension;
    /**
     * Starts at 0 when unset, which differs from the members-only value 3.
     */
    private int unlockType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDetailPagePicture() {
        return detailPagePicture;
    }

    public void setDetailPagePicture(String detailPagePicture) {
        this.detailPagePicture = detailPagePicture;
    }

    public String getOriginalPicture() {
        return originalPicture;
    }

    public void setOriginalPicture(String originalPicture) {
        this.originalPicture = originalPicture;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }
}
