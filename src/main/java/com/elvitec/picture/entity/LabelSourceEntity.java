/*
 * Extends the shared label-material bean with an ad marker, a placeholder resource and an explicit
 * item type, plus unlock and access fields. The ad, adRes and type setters return this, so an ad
 * slot can be built in one chained expression, while the other setters return void.
 */
package com.elvitec.picture.entity;

import com.cyranor.camera.bean.BaseLabelSourceEntity;

/**
 * One material of a label (template, sticker, filter, texture, frame...) as the server lists it (GET /label/sourceList).
 */
public class LabelSourceEntity extends BaseLabelSourceEntity {

    /**
     * Ad slots are ordinary entries marked with setAd, a placeholder picture and an item type.
     */
    private boolean ad;
    private int adRes;
    private int type;

    public boolean isAd() {
        return ad;
    }

    public LabelSourceEntity setAd(boolean ad) {
        this.ad = ad;
        return this;
    }

    public int getAdRes() {
        return adRes;
    }

    public LabelSourceEntity setAdRes(int adRes) {
        this.adRes = adRes;
        return this;
    }

    public LabelSourceEntity setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int getItemType() {
        // Reports whatever setType stored rather than anything from the base class, so an entry
        // never given setType reports 0.
        return type;
    }

    /**
     * Plain carried values with no checks; the ints start at 0 and cartoonType at null until set.
     */
    private int unlockType;
    private int accessLabelId;
    private int accessTemplateConfigId;
    private String cartoonType;

    public int getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public int getAccessLabelId() {
        return accessLabelId;
    }

    public void setAccessLabelId(int accessLabelId) {
        this.accessLabelId = accessLabelId;
    }

    public int getAccessTemplateConfigId() {
        return accessTemplateConfigId;
    }

    public void setAccessTemplateConfigId(int accessTemplateConfigId) {
        this.accessTemplateConfigId = accessTemplateConfigId;
    }

    public String getCartoonType() {
        return cartoonType;
    }

    public void setCartoonType(String cartoonType) {
        this.cartoonType = cartoonType;
    }
}
