/*
 * Adds one public int, with a chained setter, to LabelSourceCommon.
 */
package com.elvitec.picture.entity;

public class TemplateAdEntity extends LabelSourceCommon {

    public int res;

    public int getRes() {
        return res;
    }

    public TemplateAdEntity setRes(int res) {
        this.res = res;
        return this;
    }
}
