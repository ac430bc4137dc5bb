/*
 * A plain holder of three file paths filled through setters. Nothing here checks that the paths
 * exist or are non-null.
 */
package com.elvitec.baiduai;

/**
 * A finished cutout: the whole foreground, the part around the people, and the picture sent.
 */
public class PersonPartitionResult {

    /**
     * Each field stays null until its setter runs.
     */
    private String bigBitmapPath;
    private String smallBitmapPath;
    private String original;

    public String getBigBitmapPath() {
        return bigBitmapPath;
    }

    public void setBigBitmapPath(String bigBitmapPath) {
        this.bigBitmapPath = bigBitmapPath;
    }

    public String getSmallBitmapPath() {
        return smallBitmapPath;
    }

    public void setSmallBitmapPath(String smallBitmapPath) {
        this.smallBitmapPath = smallBitmapPath;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
