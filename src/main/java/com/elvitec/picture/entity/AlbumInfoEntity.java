/*
 * Holds one photo album for an album list: its display name, folder path, photos, selection state
 * and a sort rank. setAlbumName replaces some names with fixed display names and derives the rank
 * from keywords, so the rank is null until setAlbumName or setSort is called. Most setters return
 * this for chaining; setCurrentName, setSelected and setSort return void. Because the class is
 * Serializable, serializing fails unless galleryInfo and its elements are serializable too.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class AlbumInfoEntity implements Serializable {

    private boolean isSelected;

    private List<GalleryInfoEntity> galleryInfo;

    private String albumName;

    private String dirPath;

    private String currentName;

    private boolean isAll;

    /**
     * Rank 1 to 12 set from the name's keywords; null before any name or explicit setSort.
     */
    private Integer sort;

    public String getAlbumName() {
        return albumName;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getDirPath() {
        return dirPath;
    }

    public List<GalleryInfoEntity> getGalleryInfo() {
        return galleryInfo;
    }

    public Integer getSort() {
        return sort;
    }

    public boolean isAll() {
        return isAll;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * A null name throws NullPointerException at the first toLowerCase call.
     */
    public AlbumInfoEntity setAlbumName(String albumName) {
        this.albumName = albumName;

        // Both rename checks test the argument, not the renamed field, so a name containing both
        // "camera" and "qtcx" ends up as the second display name.
        if (albumName.toLowerCase().contains("camera".toLowerCase())) {
            this.albumName = "相机照片";
        }

        if (albumName.toLowerCase().contains("qtcx")){
            this.albumName = "糖图相机";
        }

        // The first keyword that matches decides the rank, so order matters; for example "Camera"
        // is renamed to "相机照片" and gets 2, and "QQ截图" gets 8 because "qq" is tested before "截图". A
        // name matching nothing gets 12.
        if (this.albumName.contains("全部图片")) {
            setSort(1);
        } else if (this.albumName.contains("相机照片")) {
            setSort(2);
        } else if (this.albumName.contains("最近图片")) {
            setSort(3);
        } else if (this.albumName.contains("收藏")) {
            setSort(4);
        } else if (this.albumName.contains("个人图片")) {
            setSort(5);
        } else if (this.albumName.contains("微信") || this.albumName.toLowerCase().contains("weixin") ||
                this.albumName.toLowerCase().contains("wechat")) {
            setSort(6);
        } else if (this.albumName.contains("淘宝") || this.albumName.toLowerCase().contains("taobao")) {
            setSort(7);
        } else if (this.albumName.toLowerCase().contains("qq")) {
            setSort(8);
        } else if (this.albumName.toLowerCase().contains("截图") || this.albumName.toLowerCase().contains("screenshot")) {
            setSort(9);
        }else if (this.albumName.contains("壁纸")) {
            setSort(10);
        }else if (this.albumName.contains("糖图相机")) {
            setSort(11);
        } else {
            setSort(12);
        }

        return this;
    }

    public AlbumInfoEntity setAll(boolean all) {
        isAll = all;
        return this;
    }

    /**
     * Returns void, so unlike most setters here it cannot sit inside a chain.
     */
    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public AlbumInfoEntity setDirPath(String dirPath) {
        this.dirPath = dirPath;
        return this;
    }

    public AlbumInfoEntity setGalleryInfo(List<GalleryInfoEntity> galleryInfo) {
        this.galleryInfo = galleryInfo;
        return this;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
