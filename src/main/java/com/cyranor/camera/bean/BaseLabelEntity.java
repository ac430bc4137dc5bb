/*
 * Holds one selectable label entry: its id, name, thumbnail URL, sort order, remark, location type
 * and text size, plus two selection flags. Every member is a plain getter or setter, with no logic
 * linking one field to another and no required call order. The class is Serializable, so a whole
 * entry can be serialized.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class BaseLabelEntity implements Serializable {

    private int id;
    private boolean selected = false;
    private String thumbnailUrl;
    private String name;
    private int sort;
    private String remark;
    private int locationType;
    /**
     * Starts at 11 rather than 0, so a label whose size is never set still reports 11.
     */
    private int textSize = 11;
    /**
     * Kept apart from selected: setting either flag leaves the other unchanged, and both start
     * false.
     */
    private boolean imgLabelStickerSelect = false;

    public boolean getImgLabelStickerSelect() {
        return imgLabelStickerSelect;
    }

    public void setImgLabelStickerSelect(boolean imgLabelStickerSelect) {
        this.imgLabelStickerSelect = imgLabelStickerSelect;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
