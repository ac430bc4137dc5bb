/*
 * Describes one measured item: its width, height, top offset, border flag and border height, an
 * empty flag and an attached picture. Setters return this so calls chain, e.g. new
 * MoveData().setWidth(200).setHeight(300).setEmpty(false), and any field left unset stays 0, false
 * or null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class MoveData implements Serializable {

    private int width;
    private int height;
    private int locationTop;
    /**
     * Java serialization of a MoveData succeeds only if this picture object is itself serializable
     * or null.
     */
    private LocationEntity.Picture picture;
    private boolean isEmpty;
    private boolean haveTemplate;
    private boolean border;
    private int borderHeight;

    public int getBorderHeight() {
        return borderHeight;
    }

    public int getLocationTop() {
        return locationTop;
    }

    /**
     * Reads the isEmpty field that setEmpty writes; the accessor names differ from the field name.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public int getHeight() {
        return height;
    }

    public LocationEntity.Picture getPicture() {
        return picture;
    }

    public int getWidth() {
        return width;
    }

    public boolean isBorder() {
        return border;
    }

    public MoveData setBorder(boolean border) {
        this.border = border;
        return this;
    }

    public MoveData setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
        return this;
    }

    public MoveData setEmpty(boolean empty) {
        isEmpty = empty;
        return this;
    }

    public MoveData setLocationTop(int locationTop) {
        this.locationTop = locationTop;
        return this;
    }

    public MoveData setHeight(int height) {
        this.height = height;
        return this;
    }

    public MoveData setPicture(LocationEntity.Picture picture) {
        this.picture = picture;
        return this;
    }

    public MoveData setWidth(int width) {
        this.width = width;
        return this;
    }
}
