/*
 * Static synchronized wrappers over a native library loaded when the class initializes, so every
 * call, from init and fitting to the angle reads, is serialized on the class lock.
 */
package com.zendetor.aw3d;

public class Aw3dApi {
    static {
        try {
            System.loadLibrary("qk3dsdk");
        } catch (Exception e) {
        }
    }

    public static synchronized native float AW3DYaw();

    public static synchronized native float AW3DPitch();

    public static synchronized native float AW3DRoll();

    public static synchronized native int AW3DInit();

    public static synchronized native int AW3DFitting(int width, int height, float[] facePoints);

    public static synchronized native void AW3DDestroy();

    public static synchronized native void AW3DSetLogable(boolean loggable);
}
