/*
 * A static path builder for the camera's temporary files, rooted in the app's cache folder.
 */
package com.cyranor.camera.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the camera keeps its working files.
 */
public final class PathConstraints {

    private PathConstraints() {
    }

    /**
     * The GIF of the last capture, in the app's cache.
     */
    public static String getGifCachePath(Context context) {
        // The file name is fixed, so each capture overwrites the previous GIF; the system may also
        // clear the cache folder.
        return context.getCacheDir().getAbsolutePath() + File.separator + "camera_capture.gif";
    }
}
