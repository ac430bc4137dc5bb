/*
 * Plain mutable holder of one album's values, read and written only through its getters and
 * setters, with no checks of its own.
 */
package com.elvitec.picture.entity;

import android.net.Uri;

/**
 * One album of the media store: its id, name, cover and number of pictures. A displayName of "0"
 * means the album is chosen by its bucket id; the album of all pictures has sort 0 and comes first.
 */
public class AlbumData {

    private String id;
    private String albumName;
    private String displayName;
    private Uri coverUri;
    private int count;
    /**
     * Boxed, so it stays null until set, and unboxing it while null throws a NullPointerException;
     * count, by contrast, starts at 0.
     */
    private Integer sort;
    /**
     * Starts false until setSelected is called.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(Uri coverUri) {
        this.coverUri = coverUri;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
