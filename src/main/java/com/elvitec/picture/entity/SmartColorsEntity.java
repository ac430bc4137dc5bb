/*
 * Pairs an int value with a color set name, set through chained setters that return the same
 * instance, and is Serializable so it can be passed whole.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class SmartColorsEntity implements Serializable {

    private int colorRes;

    private String colorsName;

    public int getColorRes() {
        return colorRes;
    }

    public String getColorsName() {
        return colorsName;
    }

    public SmartColorsEntity setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public SmartColorsEntity setColorsName(String colorsName) {
        this.colorsName = colorsName;
        return this;
    }
}
