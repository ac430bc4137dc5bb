/*
 * Static native methods only. The library loads when the class is first used, and if it is
 * missing, that first use throws UnsatisfiedLinkError.
 */
package com.syronix.facesdk;

/**
 * Binding to the native face detector (in the face beauty library): init gives a handle, the
 * detect calls give the faces found in a frame (NV21 = 4, RGBA = 8), destroy frees the handle.
 */
public class AwFaceDetectApi {
    static {
        // The same library that AwSkinMaskApi loads; a second load in the same class loader is
        // ignored.
        System.loadLibrary("aw_jni_facebeauty");
    }

    public static native int init(String modelPath, int pointCount, int retryCount, String license);

    public static native FaceInfo[] detectBuffer(int handle, byte[] data, int width, int height, int format,
                                                 int direction, int maxFaces, boolean tracking);

    public static native FaceInfo[] detectPicData(int handle, byte[] data, int width, int height, int format,
                                                  int direction, int maxFaces, boolean tracking);

    public static native void destroy(int handle);
}
