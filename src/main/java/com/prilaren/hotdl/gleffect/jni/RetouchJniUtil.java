/*
 * Declares static native methods from the glea4j library, most of which take a source bitmap, a
 * mask, an output bitmap and an area bitmap, plus setup and disposal calls. It also has a small
 * asset reader that delegates to the shared EncryptShaderUtil instance.
 */
package com.prilaren.hotdl.gleffect.jni;

import android.graphics.Bitmap;

public class RetouchJniUtil {
    static {
        System.loadLibrary("glea4j");
    }
    public static final int DEFAULT_SCALE = 10_000_000;
    /**
     * Forwards DEFAULT_SCALE as the scale argument of the five-argument native overload.
     */
    public static void inpaintPixmixScale(Bitmap bitmap, Bitmap mask, Bitmap out, Bitmap areaBitmap) throws Exception{
        inpaintPixmixScale(bitmap, mask, out, areaBitmap, DEFAULT_SCALE);
    }

    public static native void test(Bitmap bitmap, Bitmap mask, Bitmap out);
    public static native void init(int width, int height);
    public static native void dispose();
    public static native void inpaintShiftmap(Bitmap bitmap, Bitmap mask, Bitmap out, Bitmap areaBitmap) throws Exception;
    public static native void inpaintPixmix(Bitmap bitmap, Bitmap mask, Bitmap out, Bitmap areaBitmap) throws Exception;
    public static native void inpaintPixmixScale(Bitmap bitmap, Bitmap mask, Bitmap out, Bitmap areaBitmap, int scale) throws Exception;
    public static native void inpaintJFA(Bitmap bitmap, Bitmap mask, Bitmap out, Bitmap areaBitmap) throws Exception;


    /**
     * A null path returns null without touching the singleton. Otherwise, decryption follows the
     * flag from the last EncryptShaderUtil.init call, and that init must already have supplied a
     * Context.
     */
    public static byte[] getAssetContents(String filePath) {
        if(filePath == null)
            return null;
        return EncryptShaderUtil.instance.getBinFromAsset(filePath);
    }
}
