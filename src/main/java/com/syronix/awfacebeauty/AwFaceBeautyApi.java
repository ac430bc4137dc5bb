package com.syronix.awfacebeauty;

/**
 * Thin binding to the native library; every method except destroy() is native.
 */
public class AwFaceBeautyApi {

    static {
        // Runs when the class loads, so the library is linked before any native method can be
        // called.
        System.loadLibrary("aw_jni_facebeauty");
    }

    /**
     * Type codes for setBeautyLevel. They run from 1 to 22, with SMALL_FACE as 0.
     */
    public final static int BIG_EYE = 1;
    public final static int BRIGHT_EYE = 2;
    public final static int BIG_NOSE = 3;
    public final static int SMOOTH_FACE = 4;
    public final static int BRIGHT_WHITE = 5;
    public final static int DETAIL_EYE = 6;
    public final static int DETAIL_NOSE = 7;
    public final static int SHARPEN = 8;
    public final static int LITTLE_FACE = 9;
    public final static int V_FACE = 10;
    public final static int MOVE_CHIN = 11;
    public final static int BIG_MOUTH = 12;
    public final static int SMILE = 13;
    public final static int MOVE_MOUTH = 14;
    public final static int EYE_SPAN = 15;
    public final static int MOVE_EYE = 16;
    public final static int MOVE_NOSE = 17;
    public final static int SMALL_CHIN = 18;
    public final static int SMALL_CHEEKBONES = 19;
    public final static int SMALL_MANDIBLE = 20;
    public final static int NARROW_FACE = 21;
    /**
     * BEAUTY_ALL is the highest code, 22.
     */
    public final static int BEAUTY_ALL = 22;
    public final static int SMALL_FACE = 0;

    /**
     * Public and not final; destroy() sets it to -1 after the native release.
     */
    public long mFaceBeautyPtr;

    public native void setUseOES(boolean flag);

    /**
     * 初始化
     *
     * @param isVideo   是否动态视频
     * @param isUseGpu  是否使用gpu 处理
     * @param modelPath 模型路径
     * @see #destroy()
     */
    public native int init(boolean isVideo, boolean isUseGpu, String modelPath);

    /**
     * 设置美肤等级
     *
     * @param type  美肤类型
     * @param level 美肤等级
     */
    public native void setBeautyLevel(int type, float level);

    /**
     * @param src_buffer 图像数据
     * @param width      宽
     * @param height     高
     */
    public native void setFacialFeature(byte[] src_buffer, int width, int height, int faceIndex);

    /**
     * @param faceInfo AwFaceInfo{@link AwFaceInfo} 人脸信息数据
     */
    public native void setFaceInfo(AwFaceInfo[] faceInfo);

    /**
     * 设置灯效
     *
     * @param level 灯效等级
     */
    public native void setAILightLevel(float level);

    /**
     * 设置贴纸
     *
     * @param mask_buffer 贴纸数据
     * @param width       宽
     * @param height      高
     */
    public native void setMask(byte[] mask_buffer, int width, int height);

    /**
     * 美肤处理接口
     *
     * @param textureId  纹理ID
     * @param matrix     变换矩阵
     * @param w          宽
     * @param h          高
     * @param type       处理类型
     * @param rotation   纹理旋转角度
     * @param isVertical 纹理上下
     */
    public native void drawFaceBeautyFrame(int textureId, float[] matrix, int w, int h,
                                           int type, int rotation, int isVertical, float smoothness);

    /**
     * 美肤处理接口
     *
     * @param textureId  纹理ID
     * @param matrix     变换矩阵
     * @param w          宽
     * @param h          高
     * @param type       处理类型
     * @param rotation   纹理旋转角度
     * @param isVertical 纹理上下
     */
    public native void drawSoftBeautyFrame(int textureId, float[] matrix, int w, int h,
                                           int type, int rotation, int isVertical, float smoothness);
    /**
     * @param nv21Bytes 原始数据nv21
     * @param w 宽
     * @param h 高
     */
    public native void optProcessNv21(byte[] nv21Bytes, int w, int h);

    /**
     * @param nv21Bytes 原始数据nv21
     * @param w 宽
     * @param h 高
     * @return 美肤后的nv21数据
     */
    public native byte[] processNv21(byte[] nv21Bytes, int w, int h);

    /**
     * @param nv21Bytes 原始数据
     * @param w 宽
     * @param h 高
     */
    public native void optProcessArgb(byte[] nv21Bytes, int w, int h);

    /**
     * @param nv21Bytes 原始数据
     * @param w 宽
     * @param h 高
     * @return 美肤后的argb数据
     */
    public native byte[] processArgb(byte[] nv21Bytes, int w, int h);

    /**
     * 释放资源
     */
    public native void release();

    /**
     * AwBeautyShot.release() calls this instead of release() directly.
     */
    public void destroy(){
        // The native release runs before the field is reset.
        release();
        mFaceBeautyPtr = -1;
    }
}
