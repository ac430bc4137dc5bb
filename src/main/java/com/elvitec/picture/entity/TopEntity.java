/*
 * Pairs an int value with a selected flag, both set through chained setters that return the same
 * instance; selected starts false.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class TopEntity implements Serializable {

    private int res;

    private boolean selected;

    public int getRes() {
        return res;
    }

    public boolean isSelected() {
        return selected;
    }

    public TopEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public TopEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
