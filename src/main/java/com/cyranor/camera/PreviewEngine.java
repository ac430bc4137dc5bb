/*
 * Writes camera options into the process-wide CameraParam singleton and then launches
 * CameraActivity, which reads that same singleton rather than Intent extras. The constructor
 * resets the singleton, so from() must come first and the setters after it. Creating a second
 * engine wipes the first engine's options and listeners. The activity is held weakly, so
 * startPreview does nothing once it has been collected.
 */
package com.cyranor.camera;

import android.app.Activity;
import android.content.Intent;

import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnAgentReportListener;
import com.cyranor.camera.listener.OnInsertGalleryListener;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.camera.model.AspectRatio;

import java.lang.ref.WeakReference;

/**
 * Sets up a camera session and opens the camera screen: PreviewEngine.from(activity)
 * .setCameraRatio(...)...startPreview().
 */
public final class PreviewEngine {

    /**
     * Weak, so a builder that is kept around does not hold the launching activity alive.
     */
    private final WeakReference<Activity> activity;
    /**
     * Shared by every engine and by the camera screen, so writes through any builder are global,
     * not per builder.
     */
    private final CameraParam param = CameraParam.getInstance();

    private PreviewEngine(Activity activity) {
        this.activity = new WeakReference<>(activity);
        // Clears the previous session's flags and listeners so nothing carries over from one
        // launch into the next.
        param.reset();
    }

    public static PreviewEngine from(Activity activity) {
        return new PreviewEngine(activity);
    }

    public PreviewEngine setCameraRatio(AspectRatio ratio) {
        param.aspectRatio = ratio;
        return this;
    }

    public PreviewEngine showFacePoints(boolean show) {
        param.drawFacePoints = show;
        return this;
    }

    public PreviewEngine showFps(boolean show) {
        param.showFps = show;
        return this;
    }

    public PreviewEngine backCamera(boolean back) {
        param.backCamera = back;
        return this;
    }

    public PreviewEngine highDefinition(boolean highDefinition) {
        param.highDefinition = highDefinition;
        return this;
    }

    public PreviewEngine setShouldFinishCamera(boolean finish) {
        param.shouldFinishCamera = finish;
        return this;
    }

    public PreviewEngine setHideCameraParams(boolean hide) {
        param.hideCameraParams = hide;
        return this;
    }

    public PreviewEngine setPreviewFromCompletePage(boolean fromCompletePage) {
        param.previewFromCompletePage = fromCompletePage;
        return this;
    }

    public PreviewEngine isResult(boolean isResult) {
        param.isResult = isResult;
        return this;
    }

    public PreviewEngine showCameraRightOption(boolean show) {
        param.showCameraRightOption = show;
        return this;
    }

    public PreviewEngine setTemplateType(int templateType) {
        param.templateType = templateType;
        return this;
    }

    public PreviewEngine setColumnId(int columnId) {
        param.columnId = columnId;
        return this;
    }

    public PreviewEngine setTagId(int tagId) {
        param.tagId = tagId;
        return this;
    }

    /**
     * Listeners sit on the static singleton, so whatever is passed here stays referenced after the
     * camera closes, until the next reset or overwrite.
     */
    public PreviewEngine setPreviewCaptureListener(OnPreviewCaptureListener listener) {
        param.captureListener = listener;
        return this;
    }

    public PreviewEngine setOnInsertGalleryListener(OnInsertGalleryListener listener) {
        param.insertGalleryListener = listener;
        return this;
    }

    public PreviewEngine setOnAgentReportListener(OnAgentReportListener listener) {
        param.agentReportListener = listener;
        return this;
    }

    public PreviewEngine setComposition(CompositionInterface composition) {
        param.compositionCallback = composition;
        return this;
    }

    /**
     * The Intent carries no extras; the screen reads CameraParam as it runs, so writes made after
     * this call can still reach it.
     */
    public void startPreview() {
        Activity from = activity.get();
        // Null means the activity has already been collected; then nothing opens and no error is
        // reported.
        if (from != null) {
            from.startActivity(new Intent(from, CameraActivity.class));
        }
    }
}
