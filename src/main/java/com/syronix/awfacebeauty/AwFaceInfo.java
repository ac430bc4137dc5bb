/*
 * Public fields only; the caller fills them and passes them as an array to
 * AwBeautyFrame.setFaceInfo.
 */
package com.syronix.awfacebeauty;

/**
 * A face as the beauty engine takes it: landmark points and the size of the picture they are in.
 */
public class AwFaceInfo {
    public int gender;
    public int pointItemCount;
    public float[] facePoints;
    public int imgWidth;
    public int imgHeight;
}
