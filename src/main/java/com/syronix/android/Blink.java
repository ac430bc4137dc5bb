package com.syronix.android;

import android.graphics.Bitmap;

/**
 * Every entry point is static synchronized, so calls serialize on the Blink class.
 */
public class Blink {
    static{
        System.loadLibrary("aw_jni_sticker");
    }

    /**
     * Initialize the blink model.
     * @param model_path the path to model file.
     */
    public native static synchronized int init(String model_path);

    /**
     * Detect the eyes of the face.
     */
    public native static synchronized int predictEye(Bitmap crop, Bitmap stext);

    /**
     * Destroy.
     */
    public native static synchronized void destroy();
}
