package com.syronix.android.sticker;

import com.syronix.android.sticker.faceu.MTFaceUInfoManager;
import com.syronix.android.sticker.faceu.MTImageManager;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Static entry points into the native sticker library. The synchronized methods lock on the class,
 * so none of them overlaps with another. getVersion, scaleARGB and getGifData take no lock and can
 * run alongside any of them.
 */
public class StickerApi {

    static {
        // There is no catch here, so a missing library fails class initialization and every later
        // use of this class throws.
        System.loadLibrary("aw_jni_sticker");
    }

    /**
     * init sdk
     */
    public static synchronized native void init();

    /**
     * process image for sticker
     * @param config                config
     * @param buffer                image data
     * @param width                 image width
     * @param height                image height
     * @param channel               channel number
     * @param frame_idx             frame index
     * @param key_points            key points
     * @param faceU                 image manager
     * @param pos_x                 x
     * @param pos_y                 y
     * @param pos_w                 w
     * @param pos_h                 h
     * @return image data
     */
    public static synchronized native byte[] processARGB(String config, byte[] buffer, int width, int height, int channel, int frame_idx,
                                                         float[] key_points, MTImageManager faceU, float pos_x, float pos_y, float pos_w, float pos_h);

    /**
     * release sdk
     */
    public static synchronized native void release();

    /**
     * init GL processing
     * @param config   config
     */
    public static synchronized native void GLInit(String config);

    /**
     * process frame with GL
     * @param faceU             image manager
     * @param buffer            image paths
     * @param key_points        key_points
     * @param expression        expression
     * @param width             image width
     * @param height            image height
     * @param frame_idx         frame index
     * @param defaultFrameRate  defaultFrameRate
     * @param image_index       image_index
     * @param fill              fill or not
     * @param pos_x             x
     * @param pos_y             y
     * @param pos_w             w
     * @param Pos_h             h
     * @param iPos              position
     */
    public static synchronized native int GLProcessFrame(MTImageManager faceU,List<String> buffer, float[] key_points, boolean[] expression, int width, int height, int frame_idx,
                                                         float defaultFrameRate, int image_index, boolean fill, float pos_x, float pos_y, float pos_w, float Pos_h, float iPos);

    /**
     * release GL processing
     */
    public static synchronized native void GLRelease();

    /**
     * set model
     * @param manager   MTFaceUInfoManager
     */
    public static synchronized native void setModel(MTFaceUInfoManager manager);

    /**
     * get version
     * @return version
     */
    public native static String getVersion();

    /**
     * scale image
     * @param buffer     input image data
     * @param srcWidth    src width
     * @param srcHeight   src height
     * @param dstWidth    dst width
     * @param dstHeight   dst height
     * @return image data
     */
    public native static byte[]  scaleARGB(byte[] buffer, int srcWidth, int srcHeight,int dstWidth,int dstHeight);

    /**
     * get data for gif
     * @param width      image width
     * @param height     image height
     * @param videoNum   input video number
     * @param frameIdx   frame index
     * @param faceNms    input face detectnum
     * @param frameRate  frame rate
     * @param buffer     image data
     */
    public native static void getGifData(int width, int height, int videoNum, int frameIdx,int faceNms,int frameRate,ByteBuffer buffer);



}
