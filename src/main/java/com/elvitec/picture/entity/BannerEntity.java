/*
 * Plain holder for one banner entry: ids, title, cover, a function type with its parameter, and a
 * sort value. Setters store values as given with no checks; int fields default to 0 and strings to
 * null until set.
 */
package com.elvitec.picture.entity;

public class BannerEntity {

    private int id;
    private int labelId;
    private String title;
    private String cover;
    /**
     * functionType and functionParam are stored independently; nothing here checks that one fits
     * the other.
     */
    private int functionType;
    private String functionParam;
    private int sort;
    public String getCover() {
        return cover;
    }

    public String getFunctionParam() {
        return functionParam;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFunctionParam(String functionParam) {
        this.functionParam = functionParam;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
