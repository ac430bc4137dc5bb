/*
 * Carries one named set of image adjustment values, such as brightness, contrast, tone, sharpen
 * and grain, together with a numeric config type and its display name. Every adjustment is a bare
 * int with plain accessors and no range checks or derived values. Because it is Serializable and
 * holds only ints and Strings, a whole instance can go through Java serialization as is.
 */
package com.seldeno.next.common.entity;

import java.io.Serializable;

public class ImageParams implements Serializable {
    /**
     * configType and configTypeName are set independently; nothing here keeps the name matching
     * the number.
     */
    private int configType;
    private String configTypeName;
    private String name;
    /**
     * The adjustment fields accept any int, negatives included, since the setters store the value
     * unchanged; a fresh instance reads 0 for each.
     */
    private int brightness;
    private int contrast;
    private int highlight;
    private int shadow;
    private int saturation;
    private int colorTemperature;
    private int tone;
    private int sharpen;
    /**
     * definition and sharpen are separate fields with separate setters; changing one never touches
     * the other.
     */
    private int definition;
    private int grain;

    public int getBrightness() {
        return brightness;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public int getConfigType() {
        return configType;
    }

    public String getConfigTypeName() {
        return configTypeName;
    }

    public int getContrast() {
        return contrast;
    }

    public int getDefinition() {
        return definition;
    }

    public int getGrain() {
        return grain;
    }

    public int getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public int getSaturation() {
        return saturation;
    }

    public int getShadow() {
        return shadow;
    }

    public int getSharpen() {
        return sharpen;
    }

    public int getTone() {
        return tone;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setConfigTypeName(String configTypeName) {
        this.configTypeName = configTypeName;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public void setGrain(int grain) {
        this.grain = grain;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setShadow(int shadow) {
        this.shadow = shadow;
    }

    public void setSharpen(int sharpen) {
        this.sharpen = sharpen;
    }

    public void setTone(int tone) {
        this.tone = tone;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while int fields are printed bare, so a null
        // name shows as name='null' and an unset brightness shows as brightness=0.
        return "ImageParams{" +
                "configType=" + configType +
                ", configTypeName='" + configTypeName + '\'' +
                ", name='" + name + '\'' +
                ", brightness=" + brightness +
                ", contrast=" + contrast +
                ", highlight=" + highlight +
                ", shadow=" + shadow +
                ", saturation=" + saturation +
                ", colorTemperature=" + colorTemperature +
                ", tone=" + tone +
                ", sharpen=" + sharpen +
                ", definition=" + definition +
                ", grain=" + grain +
                '}';
    }
}
