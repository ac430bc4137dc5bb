/*
 * Contract for a face detector: init from a model path, detect faces per frame as FaceInfo arrays,
 * and destroy.
 */
package com.syronix.awfacebeauty;

import com.syronix.facesdk.FaceInfo;

public interface BeautyFaceInfoDetector {

    FaceInfo[] onFaceDetect(int mFaceIndex, byte[] data, int width, int height, int orientation);

    void onFaceDetectDestroy(int detec_type);

    int onFaceDetectInit(String file, int detec_type, String model_path);

    boolean requestDetectData();
}
