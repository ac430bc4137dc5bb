/*
 * Holds one label: id, name, remark, thumbnail URL, text size, location type, sort value, a
 * property value and two selection flags. Its setters return void, so unlike the fluent entities
 * beside it an instance is filled by separate statements.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class LabelEntity implements Serializable {

    private int id;
    private String name;
    private String remark;
    private String thumbnailUrl;
    /**
     * textSize starts at 11 and labelProperty at -1, so labels built without those setters report
     * those values instead of 0.
     */
    private int textSize = 11;
    private int locationType;
    private int sort;
    private int labelProperty = -1;
    private boolean selected;
    private boolean imgLabelStickerSelect = false;//标识图片标签
    public int getId() {
        return id;
    }

    /**
     * Uses a get prefix instead of is, although the field is a boolean.
     */
    public boolean getImgLabelStickerSelect() {
        return imgLabelStickerSelect;
    }

    public int getLabelProperty() {
        return labelProperty;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * sort is stored as given; nothing here orders labels by it.
     */
    public int getSort() {
        return sort;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgLabelStickerSelect(boolean imgLabelStickerSelect) {
        this.imgLabelStickerSelect = imgLabelStickerSelect;
    }

    public void setLabelProperty(int labelProperty) {
        this.labelProperty = labelProperty;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

}
