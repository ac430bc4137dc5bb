/*
 * Gives subfolders of the app cache directory and creates each one on first use through folder().
 */
package com.elvitec.baiduai;

import android.content.Context;

import java.io.File;

/**
 * Where the cutout keeps its working files: the compressed upload, the cut-out pictures and the
 * photo turned upright.
 */
public final class CacheUtil {

    private CacheUtil() {
    }

    public static File getCutoutCacheFolder(Context context) {
        return folder(context, "cutout");
    }

    /**
     * Where a photo turned upright before the cutout is kept.
     */
    public static File getTakenPhotoCacheFolder(Context context) {
        return folder(context, "taken_photo");
    }

    /**
     * The mkdirs result is not checked, and the File is returned either way.
     */
    private static File folder(Context context, String name) {
        File folder = new File(context.getCacheDir(), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
