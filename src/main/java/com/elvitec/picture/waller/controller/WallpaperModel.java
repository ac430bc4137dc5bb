/*
 * Immutable pair of a wallpaper's cache key and its file path. Both are final, set once in the
 * constructor and only read through getters.
 */
package com.elvitec.picture.waller.controller;

/**
 * One wallpaper of the preview: its cache key and its file.
 */
public class WallpaperModel {

    private final String wallpaperKey;
    private final String path;

    public WallpaperModel(String wallpaperKey, String path) {
        this.wallpaperKey = wallpaperKey;
        this.path = path;
    }

    public String getWallpaperKey() {
        return wallpaperKey;
    }

    public String getPath() {
        return path;
    }
}
