// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;

/**
 * A picture or text drawn as a sticker, with what it was made from and where it was last put.
 */
public class BitmapEntity {

    private Bitmap bitmap;
    private String name;
    private String content;
    private int color;
    private boolean bold;
    private int lineHeight;
    private int lastX;
    private int lastY;
    private ResolutionRectF resolutionRectF;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public boolean isBold() {
        return bold;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLastX(int lastX) {
        this.lastX = lastX;
    }

    public void setLastY(int lastY) {
        this.lastY = lastY;
    }

    public int getLastX() {
        return lastX;
    }

    public int getLastY() {
        return lastY;
    }

    public ResolutionRectF getResolutionRectF() {
        return resolutionRectF;
    }

    public void setResolutionRectF(ResolutionRectF resolutionRectF) {
        this.resolutionRectF = resolutionRectF;
    }
}
