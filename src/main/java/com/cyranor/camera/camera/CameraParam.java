/*
 * A process-wide singleton of public, mutable fields, so any class can read or write a setting
 * without Intent extras. PreviewEngine writes the fields after calling reset(). The camera screen
 * reads them when needed and also changes some, such as backCamera.
 */
package com.cyranor.camera.camera;

import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnAgentReportListener;
import com.cyranor.camera.listener.OnInsertGalleryListener;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.camera.model.AspectRatio;

/**
 * The settings of the one camera session, set by PreviewEngine and read by the camera screen,
 * its fragments and its renderer.
 */
public final class CameraParam {

    private static final CameraParam INSTANCE = new CameraParam();

    /**
     * These initializers must match reset(): the first session starts from them, and every later
     * session starts from reset.
     */
    public AspectRatio aspectRatio = AspectRatio.RATIO_3_4;
    public boolean drawFacePoints;
    public boolean showFps;
    public boolean backCamera;
    public boolean highDefinition;
    public boolean shouldFinishCamera;
    public boolean hideCameraParams;
    public boolean previewFromCompletePage;
    public boolean isResult;
    public boolean showCameraRightOption;
    public int templateType;
    public int columnId;
    public int tagId;
    public boolean showCompare;
    public boolean compareFilter;
    /**
     * 1f is the default; no range is enforced here.
     */
    public float strength = 1f;
    public OnPreviewCaptureListener captureListener;
    public OnInsertGalleryListener insertGalleryListener;
    public OnAgentReportListener agentReportListener;
    public CompositionInterface compositionCallback;

    private CameraParam() {
    }

    public static CameraParam getInstance() {
        return INSTANCE;
    }

    /**
     * Back to the defaults, before a new session is set up.
     */
    public void reset() {
        aspectRatio = AspectRatio.RATIO_3_4;
        drawFacePoints = false;
        showFps = false;
        backCamera = false;
        highDefinition = false;
        shouldFinishCamera = false;
        hideCameraParams = false;
        previewFromCompletePage = false;
        isResult = false;
        showCameraRightOption = false;
        templateType = 0;
        columnId = 0;
        tagId = 0;
        showCompare = false;
        compareFilter = false;
        strength = 1f;
        captureListener = null;
        insertGalleryListener = null;
        agentReportListener = null;
        compositionCallback = null;
    }
}
