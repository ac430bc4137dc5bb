/*
 * Holds a height, a width spacing and a list of ImageItem, through plain getters and void setters.
 * The list is kept as the given reference and is null until set, and the ints start at 0.
 */
package com.elvitec.picture.entity;

import java.util.List;

public class Type {

    private int height;
    private List<ImageItem> pic;
    private int widthSpace;

    public int getHeight() {
        return height;
    }

    public List<ImageItem> getPic() {
        return pic;
    }

    public int getWidthSpace() {
        return widthSpace;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPic(List<ImageItem> pic) {
        this.pic = pic;
    }

    public void setWidthSpace(int widthSpace) {
        this.widthSpace = widthSpace;
    }
}
