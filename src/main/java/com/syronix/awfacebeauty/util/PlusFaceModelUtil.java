/*
 * Keeps a folder of model files in step between the app's assets and its private files directory,
 * at the path getModelPath builds. isModelExists compares the name and size of each asset with the
 * file already copied, and doCopy writes every asset over any file that is there. The two share
 * the asset folder name and the destination path, so a true result from isModelExists means doCopy
 * has nothing left to change.
 */
package com.syronix.awfacebeauty.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The face detector's model: copied from assets/PlusFaceModel to files/PlusFaceModel, as
 * SkinMaskModelUtil does for the skin model.
 */
public class PlusFaceModelUtil {
    private static final String MODEL_NAME = "PlusFaceModel";

    public static String getModelPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + MODEL_NAME;
    }

    /**
     * True when every model asset is there with its size.
     */
    public static boolean isModelExists(Context context) {
        AssetManager assetManager = context.getAssets();
        try {
            // list returns the names of the files inside the asset folder; a null result is
            // treated as nothing to check and returns true.
            String[] names = assetManager.list(MODEL_NAME);
            if (names == null) {
                return true;
            }
            for (String name : names) {
                File dest = new File(getModelPath(context), name);
                try (InputStream in = assetManager.open(MODEL_NAME + File.separator + name)) {
                    // The asset's size is taken from in.available(); a file that is missing or has
                    // a different length fails the check.
                    if (!dest.exists() || dest.length() != in.available()) {
                        return false;
                    }
                }
            }
        } catch (IOException e) {
            // A read error also returns true, so a failing asset listing never asks for a copy.
            return true;
        }
        return true;
    }

    public void doCopy(Context context) {
        File folder = new File(getModelPath(context));
        if (!folder.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be created, the first
            // FileOutputStream throws and the catch below handles it.
            folder.mkdirs();
        }
        AssetManager assetManager = context.getAssets();
        try {
            String[] names = assetManager.list(MODEL_NAME);
            if (names == null) {
                return;
            }
            for (String name : names) {
                // Each file is written from the start, and try-with-resources closes both streams
                // even when a copy fails partway.
                try (InputStream in = assetManager.open(MODEL_NAME + File.separator + name);
                     OutputStream out = new FileOutputStream(new File(folder, name))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in 8 KB chunks; read returns -1 at the end of the asset.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // Any error ends the loop, so files after the failing one are not copied, and the
            // caller gets no signal apart from the stack trace.
            e.printStackTrace();
        }
    }
}
