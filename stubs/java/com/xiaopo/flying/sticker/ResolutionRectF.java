// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

/**
 * A width and height in pixels, set by chained setters.
 */
public class ResolutionRectF {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public ResolutionRectF setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public ResolutionRectF setHeight(int height) {
        this.height = height;
        return this;
    }
}
