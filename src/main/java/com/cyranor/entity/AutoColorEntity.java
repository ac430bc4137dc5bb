/*
 * A mutable swatch holder whose setters return the same object, so a swatch can be built and
 * flagged in one chained expression; it starts as 0 and unselected.
 */
package com.cyranor.entity;

/**
 * One colour swatch (a colour value) and whether it is chosen.
 */
public class AutoColorEntity {
    private int colorRes;
    private boolean selected;

    public int getColorRes() {
        return colorRes;
    }

    public AutoColorEntity setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public AutoColorEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
