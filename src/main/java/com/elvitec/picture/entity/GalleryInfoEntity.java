/*
 * Describes one gallery item: its image path and name, display id and name, four aspect ratios,
 * view flags and a map of size lists. Identity rests on imgPath alone through equals and hashCode,
 * so sets and maps treat two items with the same path as one entry whatever their other fields
 * hold. Most setters return this for chaining; setSelected and setSize return void.
 */
package com.elvitec.picture.entity;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class GalleryInfoEntity implements Serializable {

    private String imgPath;
    private String imgName;
    private String displayId;
    private String displayName;
    /**
     * The four ratios are stored independently; setting whRatio to 1.5 for a 1200x800 image leaves
     * hwRatio at 0, so the caller must also set about 0.667 itself.
     */
    private double whRatio;
    private double hwRatio;
    private double bitMapWhRatio;
    private double bitMapHwRatio;
    private boolean isEmpty;
    private boolean selected;
    private boolean showCamera;
    private boolean border;
    /**
     * Starts as an empty LinkedHashMap, which keeps keys in insertion order; getSize hands out
     * this live map, so callers who change it change the entity.
     */
    private LinkedHashMap<String, List<String>> size = new LinkedHashMap<>();

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null and accepts subclasses, which are compared by path only.
        if (!(obj instanceof GalleryInfoEntity)) return false;
        String otherPath = ((GalleryInfoEntity) obj).imgPath;
        // Two items with null paths count as equal, which matches the 0 hash below.
        return imgPath == null ? otherPath == null : imgPath.equals(otherPath);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal items always share a hash; changing
        // imgPath while the item sits in a HashSet or HashMap leaves it filed under its old hash.
        return imgPath == null ? 0 : imgPath.hashCode();
    }

    public double getBitMapHwRatio() {
        return bitMapHwRatio;
    }

    public double getBitMapWhRatio() {
        return bitMapWhRatio;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getHwRatio() {
        return hwRatio;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public LinkedHashMap<String, List<String>> getSize() {
        return size;
    }

    public double getWhRatio() {
        return whRatio;
    }

    public boolean isBorder() {
        return border;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public GalleryInfoEntity setBitMapHwRatio(double bitMapHwRatio) {
        this.bitMapHwRatio = bitMapHwRatio;
        return this;
    }

    public GalleryInfoEntity setBitMapWhRatio(double bitMapWhRatio) {
        this.bitMapWhRatio = bitMapWhRatio;
        return this;
    }

    public GalleryInfoEntity setBorder(boolean border) {
        this.border = border;
        return this;
    }

    public GalleryInfoEntity setDisplayId(String displayId) {
        this.displayId = displayId;
        return this;
    }

    public GalleryInfoEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public GalleryInfoEntity setEmpty(boolean empty) {
        isEmpty = empty;
        return this;
    }

    public GalleryInfoEntity setHwRatio(double hwRatio) {
        this.hwRatio = hwRatio;
        return this;
    }

    public GalleryInfoEntity setImgName(String imgName) {
        this.imgName = imgName;
        return this;
    }

    public GalleryInfoEntity setImgPath(String imgPath) {
        this.imgPath = imgPath;
        return this;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public GalleryInfoEntity setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /**
     * Can replace the map with null, after which getSize returns null.
     */
    public void setSize(LinkedHashMap<String, List<String>> size) {
        this.size = size;
    }

    public GalleryInfoEntity setWhRatio(double whRatio) {
        this.whRatio = whRatio;
        return this;
    }
}
