/*
 * Holds the settings of one camera capture: two mode flags, the camera direction, the filter,
 * sticker, beauty and skin names, a picture template's name and ID, and three usage flags. Most
 * setters return this, so calls can be chained, but setStickerName returns void and ends a chain.
 * The nine public fields can also be read or written directly without going through the setters.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CameraReportData implements Serializable {

    public boolean is_largemod;
    public boolean is_choicemod;
    /**
     * Starts as a fixed non-null label, so an entry built without setPhoto_direction still has a
     * direction; the other strings start null.
     */
    public String photo_direction = "前置";
    public String filterName;
    public String stickerName;
    public String beauName;
    public String skinName;
    public String pic_template_name;
    public int pic_template_ID;
    /**
     * Unlike the fields above, these three flags are private and reachable only through their
     * chained setters and their is-prefixed getters. All three start false.
     */
    private boolean userFilter;
    private boolean useSticker;
    private boolean useZS;

    public boolean isIs_largemod() {
        return is_largemod;
    }

    public CameraReportData setIs_largemod(boolean is_largemod) {
        this.is_largemod = is_largemod;
        return this;
    }

    public boolean isIs_choicemod() {
        return is_choicemod;
    }

    public CameraReportData setIs_choicemod(boolean is_choicemod) {
        this.is_choicemod = is_choicemod;
        return this;
    }

    public String getPhoto_direction() {
        return photo_direction;
    }

    public CameraReportData setPhoto_direction(String photo_direction) {
        this.photo_direction = photo_direction;
        return this;
    }

    public String getFilterName() {
        return filterName;
    }

    public CameraReportData setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    public String getStickerName() {
        return stickerName;
    }

    /**
     * Returns void rather than this, so it cannot sit in the middle of a setter chain; call it as
     * a separate statement.
     */
    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public String getBeauName() {
        return beauName;
    }

    public CameraReportData setBeauName(String beauName) {
        this.beauName = beauName;
        return this;
    }

    public String getSkinName() {
        return skinName;
    }

    public CameraReportData setSkinName(String skinName) {
        this.skinName = skinName;
        return this;
    }

    public String getPic_template_name() {
        return pic_template_name;
    }

    public CameraReportData setPic_template_name(String pic_template_name) {
        this.pic_template_name = pic_template_name;
        return this;
    }

    public int getPic_template_ID() {
        return pic_template_ID;
    }

    public CameraReportData setPic_template_ID(int pic_template_ID) {
        this.pic_template_ID = pic_template_ID;
        return this;
    }

    public CameraReportData setUserFilter(boolean userFilter) {
        this.userFilter = userFilter;
        return this;
    }

    public CameraReportData setUseSticker(boolean useSticker) {
        this.useSticker = useSticker;
        return this;
    }

    public CameraReportData setUseZS(boolean useZS) {
        this.useZS = useZS;
        return this;
    }

    public boolean isUserFilter() {
        return userFilter;
    }

    public boolean isUseSticker() {
        return useSticker;
    }

    public boolean isUseZS() {
        return useZS;
    }
}
