/*
 * Holds one permission's int resource value, name and descriptive content, with setters that
 * return this so an entry can be built in one chain, e.g. new
 * PermissionEntity().setPermissionName(n).setPermissionContent(c).
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class PermissionEntity implements Serializable {
    /**
     * Starts at 0 until setPermissionRes is called, so an unset entry cannot be told apart from
     * one set to 0.
     */
    private int permissionRes;
    private String permissionName;
    private String permissionContent;

    public PermissionEntity() {

    }

    public String getPermissionContent() {
        return permissionContent;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionRes() {
        return permissionRes;
    }

    public PermissionEntity setPermissionContent(String permissionContent) {
        this.permissionContent = permissionContent;
        return this;
    }

    public PermissionEntity setPermissionName(String permissionName) {
        this.permissionName = permissionName;
        return this;
    }

    public PermissionEntity setPermissionRes(int permissionRes) {
        this.permissionRes = permissionRes;
        return this;
    }
}
