/*
 * Static native methods only, with no handle passed between calls, unlike AwFaceDetectApi. The
 * mask size is given apart from the frame size.
 */
package com.syronix.skinmask;

/**
 * Binding to the native skin segmenter (in the face beauty library): a skin mask of the given
 * size for a frame (NV21 = 4, RGBA = 8).
 */
public class AwSkinMaskApi {
    static {
        // The same library that AwFaceDetectApi loads; loading it again in the same class loader
        // is ignored.
        System.loadLibrary("aw_jni_facebeauty");
    }

    public static native void setThreadNum(int threadNum);

    public static native void setMNNForwardType(int forwardType);

    public static native void setBlurEffectParams(int radius, int threshold);

    public static native void setLogable(boolean logable);

    public static native int init(String modelPath, int precision);

    public static native byte[] segmentMask(byte[] data, int width, int height, int format, int orientation,
                                            int maskWidth, int maskHeight);

    public static native void uninit();
}
