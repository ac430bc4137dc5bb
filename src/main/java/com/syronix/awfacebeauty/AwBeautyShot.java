package com.syronix.awfacebeauty;

/**
 * Wraps one AwFaceBeautyApi set up at construction; after release() every call is a no-op.
 */
public class AwBeautyShot {
    private AwFaceBeautyApi mApi;

    private long ret = -1;

    public AwBeautyShot(boolean useNcnn, String modelPath) {
        mApi = new AwFaceBeautyApi();
        // The first argument is always true here; useNcnn is passed as the isUseGpu flag.
        ret = mApi.init(true, useNcnn, modelPath);
        String msg = "shot ret:" + ret;
    }

    public boolean isInitOK(){
        // Only a positive init result counts as success, so zero fails too.
        return ret > 0;
    }
    /**
     * 设置美肤等级
     *
     * @param type  美肤类型
     * @param level 美肤等级
     */
    public void setBeautyLevel(int type, float level) {
        if(mApi != null) {
            mApi.setBeautyLevel(type, level);
        }
    }

    /**
     * @param src_buffer 图像数据
     * @param width      宽
     * @param height     高
     */
    public void setFacialFeature(byte[] src_buffer, int width, int height,int mode) {
        if(mApi != null) {
            mApi.setFacialFeature(src_buffer, width, height, mode);
        }
    }

    /**
     * ARGB 美肤函数
     * @param nv21Bytes 原始数据
     * @param width 宽
     * @param height 高
     * @return 处理后的数据，未初始化时返回原数据
     */
    public byte[] processArgb(byte[] nv21Bytes, int width, int height) {
        // Once released, the caller's own array comes back unprocessed.
        if (mApi != null) {
            return mApi.processArgb(nv21Bytes, width, height);
        } else {
            return nv21Bytes;
        }
    }

    /**
     * NV21 美肤函数
     * @param nv21Bytes 原始数据nv21
     * @param width 宽
     * @param height 高
     * @return 处理后的数据，未初始化时返回原数据
     */
    public byte[] processNv21(byte[] nv21Bytes, int width, int height) {
        if (mApi != null) {
            return mApi.processNv21(nv21Bytes, width, height);
        } else {
            return nv21Bytes;
        }

    }

    /**
     * ARGB 美肤数据优化函数
     * @param nv21Bytes 原始数据
     * @param width 宽
     * @param height 高
     */
    public void optProcessArgb(byte[] nv21Bytes, int width, int height) {
        if (mApi != null) {
            mApi.optProcessArgb(nv21Bytes, width, height);
        }
    }

    /**
     * NV21 美肤数据优化函数
     * @param nv21Bytes 原始数据nv21
     * @param width 宽
     * @param height 高
     */
    public void optProcessNv21(byte[] nv21Bytes, int width, int height) {
        if (mApi != null) {
            mApi.optProcessNv21(nv21Bytes, width, height);
        }
    }

    public void setFaceInfo(AwFaceInfo[] faceInfos){
        if (mApi != null) {
            mApi.setFaceInfo(faceInfos);
        }
    }
    /**
     * 设置灯效
     *
     * @param level 灯效等级
     */
    public void setAILightLevel(float level) {
        if(mApi != null) {
            mApi.setAILightLevel(level);
        }
    }
    /**
     * 设置贴纸
     *
     * @param mask_buffer 贴纸数据
     * @param width       宽
     * @param height      高
     */
    public void setMask(byte[] mask_buffer, int width, int height) {
        if (mApi != null) {
            mApi.setMask(mask_buffer, width, height);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Repeated calls do nothing, because mApi is null after the first.
        if (mApi != null) {
            mApi.destroy();
            mApi = null;
            // Reset so that isInitOK() reports false after release.
            ret = -1;
        }
    }
}
