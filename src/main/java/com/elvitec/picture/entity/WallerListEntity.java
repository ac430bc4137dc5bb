/*
 * Holds one list item's ids, thumbnail address and size, original picture address and height, file
 * extension and two download counters, all as plain fields with no checks. Only the original's
 * height is stored, so an aspect ratio can come from the thumbnail pair alone.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * One wallpaper, avatar, skin or caller show in a list page of the server's wallpaper calls.
 */
public class WallerListEntity implements Serializable {

    private int id;
    private int labelId;
    private String thumbnailUrl;
    /**
     * Both sides start at 0; 720 by 1280 gives a ratio of about 1.78, but a 0 side leaves the
     * ratio undefined, so guard it first.
     */
    private int thumbnailWidth;
    private int thumbnailHeight;
    private String originalPicture;
    private int originalPictureHeight;
    private String fileExtension;
    /**
     * Separate counters that no member adds; a total such as 1000 plus 25 giving 1025 is computed
     * by the reader, and very large sums can overflow int.
     */
    private int initDownload;
    private int realDownload;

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

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public String getOriginalPicture() {
        return originalPicture;
    }

    public void setOriginalPicture(String originalPicture) {
        this.originalPicture = originalPicture;
    }

    public int getOriginalPictureHeight() {
        return originalPictureHeight;
    }

    public void setOriginalPictureHeight(int originalPictureHeight) {
        this.originalPictureHeight = originalPictureHeight;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }
}
