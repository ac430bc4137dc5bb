/*
 * Holds one tab's int id and name; id starts at 0 and name at null, with no checks in the setters.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * A wallpaper tab (GET label/wallpaper).
 */
public class WallerLabelEntity implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
