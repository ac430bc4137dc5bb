/*
 * Holds one composition choice for a selectable list: its id, label id and name, thumbnail URL,
 * template name, a structure line string and a selection flag. Every member is a plain accessor,
 * with no shared state and no required call order.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CompositionData implements Serializable {

    private int id;
    private int labelId;
    private String labelName;
    private String newHomeThumbUrl;
    private String templateName;
    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(), so
     * bean-style introspection sees a property named selected. It starts false.
     */
    private boolean isSelected;
    private String structureLine;

    public String getStructureLine() {
        return structureLine;
    }

    public void setStructureLine(String structureLine) {
        this.structureLine = structureLine;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
