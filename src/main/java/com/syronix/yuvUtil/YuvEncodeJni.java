/*
 * One shared instance fronts native instance methods for NV21 frames, which by that format hold
 * width*height*3/2 bytes, so 640x480 is 460800 bytes while its RGBA form is 1228800. The library
 * loads when the class is first used, and if it is missing, that first use throws
 * UnsatisfiedLinkError.
 */
package com.syronix.yuvUtil;

import android.graphics.Bitmap;

/**
 * Binding to the native YUV helpers (in the sticker library): NV21 to RGBA and back, NV21
 * rotation, and cutting a rectangle of an NV21 frame into a bitmap.
 */
public class YuvEncodeJni {
    static {
        // A different library from the one the beauty and face-detection bindings load.
        System.loadLibrary("aw_jni_sticker");
    }

    /**
     * Static initializers run in source order, so the library is already loaded by the time this
     * instance exists.
     */
    private static final YuvEncodeJni INSTANCE = new YuvEncodeJni();

    public static YuvEncodeJni getInstance() {
        return INSTANCE;
    }

    /**
     * The frame's pixels as RGBA bytes, width x height x 4.
     */
    public native byte[] Yuv2Rgb(byte[] yuv, int format, int width, int height, int rotation);

    /**
     * RGBA bytes (rows stride bytes apart) as an NV21 frame; when swapRB the input is BGRA.
     */
    public native byte[] Argb2Yuv(byte[] argb, int width, int height, int stride, int format, boolean swapRB);

    /**
     * The NV21 frame turned by degrees (0, 90, 180, 270) and, when mirror, flipped left to right.
     */
    public native byte[] RotateYuv(byte[] yuv, int format, int width, int height, int degrees, boolean clockwise,
                                   boolean mirror);

    /**
     * Writes the part left..right x top..bottom of the NV21 frame into the bitmap.
     */
    public native void FaceCut(byte[] yuv, Bitmap bitmap, int width, int height, int left, int right, int top,
                               int bottom, int rotation, int format);
}
