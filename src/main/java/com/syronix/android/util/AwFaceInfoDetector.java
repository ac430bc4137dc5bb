/*
 * Adapts the face-detection SDK to the StickerFaceInfoDetector interface. The handle returned by
 * init is passed to every detectBuffer call and finally to destroy. requestDetectData always
 * returns true.
 */
package com.syronix.android.util;

import com.syronix.facesdk.AwFaceDetectApi;
import com.syronix.facesdk.FaceInfo;

public final class AwFaceInfoDetector implements StickerFaceInfoDetector {
    @Override
    public FaceInfo[] onFaceDetect(int handle, byte[] image, int width, int height, int rotation) {
        return AwFaceDetectApi.detectBuffer(handle, image, width, height, 4,
                rotation, 1, false);
    }

    @Override
    public int onFaceDetectInit(String modelDir, int modelType, String faceRectThreshold) {
        return AwFaceDetectApi.init(modelDir, 9, modelType, faceRectThreshold);
    }

    @Override
    public void onFaceDetectDestroy(int handle) {
        AwFaceDetectApi.destroy(handle);
    }

    @Override
    public boolean requestDetectData() {
        return true;
    }
}
