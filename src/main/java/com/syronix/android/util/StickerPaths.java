package com.syronix.android.util;

import android.content.Context;

import com.telbelor.face.utils.LicenseTask;

import java.io.File;

/**
 * Where the sticker engine's face models and licence are kept.
 */
public class StickerPaths {

    private static final String MODEL_DIR = "sticker" + File.separator + "model";

    /**
     * Makes the model folder, so that the engine can be pointed at it.
     */
    public void prepare(Context context) {
        new File(getModelDir(context)).mkdirs();
    }

    public static String getModelDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + MODEL_DIR;
    }

    public static String getLicensePath(Context context) {
        return LicenseTask.getStickerLicense(context);
    }

    /**
     * True once the model folder holds the models.
     */
    public static boolean isModelReady(Context context) {
        String[] models = new File(getModelDir(context)).list();
        return models != null && models.length > 0;
    }
}
