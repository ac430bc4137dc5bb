/*
 * Carries the data for one picture snapshot: a list of placed stickers, several int values for
 * thumbnails, texture, lookup table and crop box, and a template name. The nested StickerInfo
 * holds each sticker's id, res and two pairs of coordinates. Callers fill the entity through
 * setters, most of which return the same instance so calls can be chained, and read it back
 * through getters that hand out the stored values directly. Both classes are Serializable, so a
 * whole snapshot, sticker list included, can travel through Java serialization.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 快照数据实体
 */
public class PictureEntity implements Serializable {

    /**
     * Public and also exposed through getStickerList, so it can be read or replaced without the
     * setter; it stays null until a list is assigned.
     */
    public ArrayList<StickerInfo> stickerList;

    /***
     * 首页展示的模版
     */
    public int homeThumbUrl;

    /***
     * 编辑页背景模版res
     */
    public int textureRes;

    public String templateName;

    public int lutRes;

    private int editThumbUrl;

    /**
     * The four crop values hold whatever their setters pass, with no range or size check, and read
     * 0 until set.
     */
    private int cropOffsetX;

    private int cropOffsetY;

    private int cropWidth;

    private int cropHeight;

    public int getCropHeight() {
        return cropHeight;
    }

    public int getCropOffsetX() {
        return cropOffsetX;
    }

    public int getCropOffsetY() {
        return cropOffsetY;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getEditThumbUrl() {
        return editThumbUrl;
    }

    public int getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public int getLutRes() {
        return lutRes;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing stickers through the
     * result changes this entity.
     */
    public ArrayList<StickerInfo> getStickerList() {
        return stickerList;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTextureRes() {
        return textureRes;
    }



    public PictureEntity setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
        return this;
    }

    /**
     * Like setCropOffsetY, returns void rather than this, so it ends a chain of setters and cannot
     * sit in the middle of one.
     */
    public void setCropOffsetX(int cropOffsetX) {
        this.cropOffsetX = cropOffsetX;
    }

    public void setCropOffsetY(int cropOffsetY) {
        this.cropOffsetY = cropOffsetY;
    }

    public PictureEntity setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
        return this;
    }

    public PictureEntity setEditThumbUrl(int editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
        return this;
    }

    public PictureEntity setHomeThumbUrl(int homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
        return this;
    }

    public PictureEntity setLutRes(int lutRes) {
        this.lutRes = lutRes;
        return this;
    }

    /**
     * Keeps the given list reference; ArrayList and StickerInfo are both Serializable, so the
     * stored list goes along when the entity is serialized.
     */
    public PictureEntity setStickerList(ArrayList<StickerInfo> stickerList) {
        this.stickerList = stickerList;
        return this;
    }

    public PictureEntity setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public PictureEntity setTextureRes(int textureRes) {
        this.textureRes = textureRes;
        return this;
    }

    /**
     * 贴纸实体
     */
    public static class StickerInfo implements Serializable {

        /**
         * offsetX/offsetY and stickerX/stickerY are two separate coordinate pairs, each starting
         * at 0, and neither is derived from the other here.
         */
        private int offsetX;

        private int offsetY;

        private long stickerId;

        private int stickerRes;

        private int stickerX;

        private int stickerY;

        public int getOffsetX() {
            return offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }

        public long getStickerId() {
            return stickerId;
        }

        public int getStickerRes() {
            return stickerRes;
        }

        public int getStickerX() {
            return stickerX;
        }

        public int getStickerY() {
            return stickerY;
        }

        /**
         * Returns void, as does setOffsetY, while the id, res and position setters return this for
         * chaining.
         */
        public void setOffsetX(int offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(int offsetY) {
            this.offsetY = offsetY;
        }

        public StickerInfo setStickerId(long stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public StickerInfo setStickerRes(int stickerRes) {
            this.stickerRes = stickerRes;
            return this;
        }

        public StickerInfo setStickerX(int stickerX) {
            this.stickerX = stickerX;
            return this;
        }

        public StickerInfo setStickerY(int stickerY) {
            this.stickerY = stickerY;
            return this;
        }
    }

}
