/*
 * Holds one classification label with its name, selection flag, text size and label type, and its
 * setters return this so they can be chained.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class ClassifyEntity implements Serializable {

    private boolean selected;

    private String classifyName;

    private int textSize;

    private int labelType;

    public String getClassifyName() {
        return classifyName;
    }

    public int getLabelType() {
        return labelType;
    }

    /**
     * Returns the same field as isSelected; both accessors read one flag.
     */
    public boolean getSelected() {
        return selected;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Pairs with the chaining setSelected and reads the same field as getSelected.
     */
    public boolean isSelected() {
        return selected;
    }

    public ClassifyEntity setClassifyName(String classifyName) {
        this.classifyName = classifyName;
        return this;
    }

    public ClassifyEntity setLabelType(int labelType) {
        this.labelType = labelType;
        return this;
    }

    public ClassifyEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ClassifyEntity setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }
}
