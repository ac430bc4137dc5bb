/*
 * Two plain int sides with no checks; both start at 0 and accept negative values, so callers
 * dividing by them must guard zero.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * Width and height of a sticker area.
 */
public class SelfRect implements Serializable {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
