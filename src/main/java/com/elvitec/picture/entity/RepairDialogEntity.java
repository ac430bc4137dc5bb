/*
 * Holds two strings and an int for one dialog entry, filled through setters that each return the
 * same instance, so an entry can be built in one chained expression.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class RepairDialogEntity implements Serializable {
    private String content;

    private String name;

    private int res;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public RepairDialogEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public RepairDialogEntity setName(String name) {
        this.name = name;
        return this;
    }

    public RepairDialogEntity setRes(int res) {
        this.res = res;
        return this;
    }
}
