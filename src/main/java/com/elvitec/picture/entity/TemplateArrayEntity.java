/*
 * Holds three int values (jumpEntrance, labelId, templateId) plus a collect flag, all set through
 * chained setters that return the same instance. Unset ints read 0 and collect reads false. It
 * does not implement Serializable.
 */
package com.elvitec.picture.entity;

public class TemplateArrayEntity {

    private int jumpEntrance;

    private int labelId;

    private int templateId;

    private boolean collect;

    public int getJumpEntrance() {
        return jumpEntrance;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public boolean isCollect() {
        return collect;
    }

    public TemplateArrayEntity setCollect(boolean collect) {
        this.collect = collect;
        return this;
    }

    public TemplateArrayEntity setJumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        return this;
    }

    public TemplateArrayEntity setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    public TemplateArrayEntity setTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }
}
