package com.syronix.android.util;

import com.syronix.facesdk.FaceInfo;

/**
 * 人脸检测监听者
 */
public interface StickerFaceInfoDetector {

    /**
     * 初始化
     * @param licenseDir license目录
     * @return handler
     */
    int onFaceDetectInit(String licenseDir, int preciseLandPoint, String modelPath);

    /**
     * 检测
     * @param facePointType 人脸点数类型
     * @param imageBytes 帧数据
     * @param width 宽
     * @param height 高
     * @param format 格式
     * @return FaceInfo
     */
    FaceInfo[] onFaceDetect(int facePointType, byte[] imageBytes, int width, int height, int format);

    /**
     * 销毁
     */
    void onFaceDetectDestroy(int detectHandler);

    /**
     * 是否需要检测
     */
    boolean requestDetectData();

}
