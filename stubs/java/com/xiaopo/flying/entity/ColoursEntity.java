// Stand-in for the StickerView library fork (com.xiaopo.flying), not served by Maven Central: called members only.
package com.xiaopo.flying.entity;

import java.util.List;

/**
 * A text colour preset (read with Gson from an asset): its name, the fill colours from top to
 * bottom (one colour is a plain fill, more make a gradient), and the outline colour and width.
 */
public class ColoursEntity {
    private String name;
    private List<String> colors;
    private String strokeColor;
    private float strokeWidth;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getColors() {
        return colors;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
