/*
 * Callback contract that hands the path and media type of a captured or selected preview, plus
 * camera details, to its listener.
 */
package com.cyranor.camera.listener;

import androidx.annotation.RestrictTo;

import com.cyranor.camera.bean.CameraReportData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*************************************************
 * *                                            **
 * *       捕获拍摄/选择的预览数据并进行传输       **
 * *                                            **
 ************************************************/
public interface OnPreviewCaptureListener {

    /**
     * These codes are the values expected in the type argument of onMediaSelectedListener: 0 for a
     * picture, 1 for a video and 2 for a GIF.
     */
    int MediaTypePicture = 0;
    int MediaTypeVideo = 1;
    int MediaTypeGif = 2;

    /**
     * Source retention means this marker annotation is discarded at compile time and has no effect
     * at runtime.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    @interface MediaType {}

    /**
     * 媒体数据选择回调
     * @param path 路径
     * @param type 类型
     * @param cameraReportData 摄像头信息
     */
    void onMediaSelectedListener(String path, int type, CameraReportData cameraReportData);

}
