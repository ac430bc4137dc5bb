/*
 * Wraps one list of Type; getStyle returns the stored list itself, which is null until setStyle
 * runs.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A set of collage layouts read from the assets.
 */
public class Puzzle implements Serializable {

    private List<Type> style;

    public List<Type> getStyle() {
        return style;
    }

    public void setStyle(List<Type> style) {
        this.style = style;
    }
}
