/*
 * Describes a style entry with two int references for its pictures, a cartoonType string, and text
 * fields, plus a selected flag for list state. The short constructor sets only background and
 * name, leaving head at 0 and the other strings null. No constructor sets selected, so it starts
 * false.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * One cartoon style: its big and small pictures, the style sent to the server, and its captions.
 */
public class VolcanoTransformEntity implements Serializable {

    public VolcanoTransformEntity(int background, String name) {
        this.background = background;
        this.name = name;
    }

    /**
     * Takes every field but selected; useNumber is a String, so it is shown as given and never
     * counted or parsed here.
     */
    public VolcanoTransformEntity(int background, int head, String cartoonType, String name, String title, String useNumber) {
        this.background = background;
        this.head = head;
        this.cartoonType = cartoonType;
        this.name = name;
        this.title = title;
        this.useNumber = useNumber;
    }

    private int background;
    private int head;
    /**
     * Null for entries from the two-argument constructor, so check it before using it in a
     * request.
     */
    private String cartoonType;
    private String name;
    private String title;
    private String useNumber;
    private boolean selected;

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public String getCartoonType() {
        return cartoonType;
    }

    public void setCartoonType(String cartoonType) {
        this.cartoonType = cartoonType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
