// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import java.io.Serializable;

/**
 * Where a template's sticker sits (its file name, its top-left corner, whether it is centred)
 * and the crop it was laid out for.
 */
public class StickerRectEntity implements Serializable {

    private String stickerName;
    private int stickerX;
    private int stickerY;
    private boolean centerX;
    private boolean centerY;
    private int originCropWidth;
    private int originCropHeight;

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public int getStickerX() {
        return stickerX;
    }

    public void setStickerX(int stickerX) {
        this.stickerX = stickerX;
    }

    public int getStickerY() {
        return stickerY;
    }

    public void setStickerY(int stickerY) {
        this.stickerY = stickerY;
    }

    public boolean getCenterX() {
        return centerX;
    }

    public void setCenterX(boolean centerX) {
        this.centerX = centerX;
    }

    public boolean getCenterY() {
        return centerY;
    }

    public void setCenterY(boolean centerY) {
        this.centerY = centerY;
    }

    public int getOriginCropWidth() {
        return originCropWidth;
    }

    public void setOriginCropWidth(int originCropWidth) {
        this.originCropWidth = originCropWidth;
    }

    public int getOriginCropHeight() {
        return originCropHeight;
    }

    public void setOriginCropHeight(int originCropHeight) {
        this.originCropHeight = originCropHeight;
    }
}
