/*
 * A mutable, chainable holder of one text-style part's name and selection flag; the name starts
 * null and the flag false.
 */
package com.cyranor.entity;

/**
 * One part of the text style (content, outline, background, shadow) and whether it is chosen.
 */
public class StyleColorEntity {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public StyleColorEntity setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public StyleColorEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
