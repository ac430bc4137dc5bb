/*
 * Mirrors one template's layout as nested serializable beans: the top level carries identity,
 * thumbnail names and URLs, and crop and bitmap sizes, while Picture, the StickerBean list, Lut
 * and Texture describe what goes on the picture. Every member is a bare field behind a getter and
 * setter, with no validation and no derived values, so any consistency between sizes, offsets and
 * names rests on the code that fills and reads it. A value never set stays at its Java default of
 * 0, false or null, so picture, sticker, lut and texture need null checks before use.
 */
package com.elvitec.picture.entity;

import com.xiaopo.flying.sticker.StickerRectEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The layout file (location.json) of a template package: crop, picture place, stickers, colour table and texture.
 */
public class LocationEntity implements Serializable {

    /**
     * id and versionCode are plain ints with no range check, and this class never compares them.
     */
    private int id;
    private String templateName;
    private int versionCode;
    /**
     * Stored exactly as given; no member joins it with the thumbnail names or adds a path
     * separator.
     */
    private String parentPath;
    /**
     * Each thumbnail has a name and a URL held in separate fields; setting one never fills or
     * clears the other.
     */
    private String editThumbName;
    private String editThumbUrl;
    private String homeThumbName;
    private String homeThumbUrl;
    /**
     * Crop size and offsets are independent ints; nothing keeps the offsets inside the crop or the
     * crop inside bitmapWidth and bitmapHeight, and negative values are accepted.
     */
    private int cropWidth;
    private int cropHeight;
    private int cropOffsetX;
    private int cropOffsetY;
    /**
     * Kept apart from cropWidth and cropHeight; no member scales one pair from the other, so both
     * pairs must be set explicitly.
     */
    private int originCropWidth;
    private int originCropHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Both flags start false and carry no behaviour here beyond storage.
     */
    private boolean border;
    private boolean temp;
    /**
     * Each nested type implements Serializable because Java serialization writes these fields with
     * the outer object and would throw NotSerializableException on a non-serializable one; the
     * same holds for the List implementation stored in sticker.
     */
    private Picture picture;
    /**
     * getSticker and setSticker pass the list by reference, so edits through the getter change
     * this object's list; null and an empty list are distinct values.
     */
    private List<StickerBean> sticker;
    private Lut lut;
    private Texture texture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getEditThumbName() {
        return editThumbName;
    }

    public void setEditThumbName(String editThumbName) {
        this.editThumbName = editThumbName;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public String getHomeThumbName() {
        return homeThumbName;
    }

    public void setHomeThumbName(String homeThumbName) {
        this.homeThumbName = homeThumbName;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public int getCropOffsetX() {
        return cropOffsetX;
    }

    public void setCropOffsetX(int cropOffsetX) {
        this.cropOffsetX = cropOffsetX;
    }

    public int getCropOffsetY() {
        return cropOffsetY;
    }

    public void setCropOffsetY(int cropOffsetY) {
        this.cropOffsetY = cropOffsetY;
    }

    public int getOriginCropWidth() {
        return originCropWidth;
    }

    public void setOriginCropWidth(int originCropWidth) {
        this.originCropWidth = originCropWidth;
    }

    public int getOriginCropHeight() {
        return originCropHeight;
    }

    public void setOriginCropHeight(int originCropHeight) {
        this.originCropHeight = originCropHeight;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    /**
     * Returns the stored object itself, so changes made through it change this template.
     */
    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public List<StickerBean> getSticker() {
        return sticker;
    }

    public void setSticker(List<StickerBean> sticker) {
        this.sticker = sticker;
    }

    public Lut getLut() {
        return lut;
    }

    public void setLut(Lut lut) {
        this.lut = lut;
    }

    public Texture getTexture() {
        return texture;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    /**
     * Where the user's picture sits in the template.
     */
    public static class Picture implements Serializable {

        /**
         * angle and the centre are floats and the window is two ints; all start at 0, and nothing
         * converts units or checks ranges.
         */
        private float angle;
        private float centerX;
        private float centerY;
        private int windowWidth;
        private int windowHeight;

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public float getCenterX() {
            return centerX;
        }

        public void setCenterX(float centerX) {
            this.centerX = centerX;
        }

        public float getCenterY() {
            return centerY;
        }

        public void setCenterY(float centerY) {
            this.centerY = centerY;
        }

        public int getWindowWidth() {
            return windowWidth;
        }

        public void setWindowWidth(int windowWidth) {
            this.windowWidth = windowWidth;
        }

        public int getWindowHeight() {
            return windowHeight;
        }

        public void setWindowHeight(int windowHeight) {
            this.windowHeight = windowHeight;
        }
    }

    /**
     * One sticker of the template: its file and place (from StickerRectEntity) and the size of the
     * area it fills.
     */
    public static class StickerBean extends StickerRectEntity implements Serializable {

        /**
         * These per-sticker crop and bitmap fields are separate from the template's fields of the
         * same names, and inherited StickerRectEntity fields travel with Java serialization only
         * if that class is itself Serializable.
         */
        private int location;
        private int offsetX;
        private int offsetY;
        /**
         * scale has no bounds here; 0 or negative values are stored as given.
         */
        private float scale;
        private boolean smart;
        private int cropWidth;
        private int cropHeight;
        private int bitmapWidth;
        private int bitmapHeight;

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public void setOffsetX(int offsetX) {
            this.offsetX = offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }

        public void setOffsetY(int offsetY) {
            this.offsetY = offsetY;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public boolean getSmart() {
            return smart;
        }

        public void setSmart(boolean smart) {
            this.smart = smart;
        }

        public int getCropWidth() {
            return cropWidth;
        }

        public void setCropWidth(int cropWidth) {
            this.cropWidth = cropWidth;
        }

        public int getCropHeight() {
            return cropHeight;
        }

        public void setCropHeight(int cropHeight) {
            this.cropHeight = cropHeight;
        }

        public int getBitmapWidth() {
            return bitmapWidth;
        }

        public void setBitmapWidth(int bitmapWidth) {
            this.bitmapWidth = bitmapWidth;
        }

        public int getBitmapHeight() {
            return bitmapHeight;
        }

        public void setBitmapHeight(int bitmapHeight) {
            this.bitmapHeight = bitmapHeight;
        }
    }

    /**
     * The template's colour table.
     */
    public static class Lut implements Serializable {

        /**
         * Holds only a name; no member resolves it to a file, and null means it was never set.
         */
        private String lutName;

        public String getLutName() {
            return lutName;
        }

        public void setLutName(String lutName) {
            this.lutName = lutName;
        }
    }

    /**
     * The template's texture effect.
     */
    public static class Texture implements Serializable {

        /**
         * Like Lut, one bare name with no lookup or check.
         */
        private String shaderName;

        public String getShaderName() {
            return shaderName;
        }

        public void setShaderName(String shaderName) {
            this.shaderName = shaderName;
        }
    }
}
