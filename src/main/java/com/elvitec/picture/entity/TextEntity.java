/*
 * Describes one font by name and download URL, with two state flags. The flags start false and are
 * independent, so a font can be marked selected while download is still false; nothing here links
 * either flag to the URL.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * A downloadable font.
 */
public class TextEntity implements Serializable {

    private String name;
    private String downloadUrl;
    private boolean download;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean getDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
