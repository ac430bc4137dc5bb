/*
 * Called by the camera screen on back, pose-guide, camera-switch and shutter actions. The shutter
 * report carries the same CameraReportData that is then handed to the capture listener.
 */
package com.cyranor.camera.inter;

import com.cyranor.camera.bean.CameraReportData;

/**
 * Tells the app of the camera buttons pressed, for its analytics.
 */
public interface OnAgentReportListener {

    void backReport();

    void compositionClickReport();

    void switchCameraClickReport();

    void takePictureReport(CameraReportData item);
}
