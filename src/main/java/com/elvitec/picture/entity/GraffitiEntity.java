/*
 * Holds one graffiti option: a type, a thumbRes int, a selected flag and a list of Integer paint
 * values. Every setter returns this for chaining, and setPaintRes keeps the caller's list by
 * reference, so later edits to that list show through getPaintRes.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class GraffitiEntity implements Serializable {
    private int type;
    private int thumbRes;
    private boolean isSelected;
    private List<Integer> paintRes;

    public List<Integer> getPaintRes() {
        return paintRes;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public GraffitiEntity setPaintRes(List<Integer> paintRes) {
        this.paintRes = paintRes;
        return this;
    }

    public GraffitiEntity setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public GraffitiEntity setThumbRes(int thumbRes) {
        this.thumbRes = thumbRes;
        return this;
    }

    public GraffitiEntity setType(int type) {
        this.type = type;
        return this;
    }
}
