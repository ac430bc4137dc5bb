/*
 * Draws a face sticker effect over camera frames and keeps it fed with face data from one of two
 * detection paths. In live-preview mode, renderFrame draws the input texture into framebuffer slot
 * 0, and captureFrame reads back a small RGBA copy of it. detectFaces converts that copy to YUV
 * and detects on it, inline or on the preview thread. Otherwise, bytes from onPreviewFrame are
 * polled and detected by DetectHandler on a HandlerThread. Both paths end in onFacesDetected,
 * which fills the per-slot arrays that renderFrame draws from, while an eye thread sets the blink
 * flags. Callers set sizes, textures and detector, run prepareBuffers on the GL thread, call
 * renderFrame each frame, then release.
 */
package com.syronix.android.sticker.faceu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zendetor.aw3d.Aw3dApi;
import com.syronix.android.Blink;
import com.syronix.android.gif.GifRecorder;
import com.syronix.android.util.StickerFaceInfoDetector;
import com.syronix.android.util.StickerListener;
import com.syronix.android.util.StickerPaths;
import com.syronix.facesdk.FaceInfo;
import com.syronix.yuvUtil.YuvEncodeJni;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class StickerRenderer {

    /**
     * Sizes every per-face array and caps how many faces are kept, drawn and sent for eye checks;
     * it is also passed to the detector when it is initialised.
     */
    public static final int FACE_COUNT = 3;
    private static final int MODE_LOW_PRECISION = 0;
    private static final String LOG_TAG = "aw_StickerRenderSDK";
    /**
     * Points per face slot in landmarks. onFacesDetected copies at most this many, using the
     * literal 95 instead of the constant.
     */
    private static final int LANDMARK_COUNT = 95;
    /**
     * Static, so one value is shared by all instances. setStickerPath sets it, reload loads from
     * it, and onFacesDetected only sends face-lost and face-found events while it is non-null.
     */
    private static String modelPath;
    private FaceuEffectDrawer sticker = null;
    /**
     * Per-slot points in render coordinates. The PointF objects are created once in the
     * constructor and then overwritten in place by onFacesDetected, and renderFrame reads them.
     */
    private PointF[][] landmarks = null;
    /**
     * Roll, pitch and yaw in degrees for each slot, filled from the Aw3dApi fitting in
     * onFacesDetected.
     */
    private double[][] eulerAngles = new double[FACE_COUNT][3];
    private int[] framebuffers = new int[2];//0是作为filter的FBO，1是作为返回值的
    private int[] textures = new int[2];
    private float[] matrix = new float[16];
    /**
     * Held around every onFaceDetect call and around the detector re-init in switchLivePreview, so
     * a handle is never replaced while a detection using it is running.
     */
    private Object detectLock = new Object();
    /**
     * Atomic because onFacesDetected may run on a detection thread while renderFrame reads the
     * flags on the GL thread.
     */
    private AtomicBoolean[] facePresent = new AtomicBoolean[FACE_COUNT];
    private boolean[] eyesOpen = new boolean[FACE_COUNT];
    /**
     * Written by the eye thread, and only true once faceFrames is above 5, so a face must be seen
     * in at least six detections in a row first.
     */
    private boolean[] blinks = new boolean[FACE_COUNT];
    private boolean livePreview = true;
    private boolean stickerEnabled = true;
    /**
     * When true, renderFrame skips captureFrame, onPreviewFrame drops frames, and initDetector
     * leaves the handle alone.
     */
    private boolean detectDisabled = false;
    private Context context;
    private int precision;
    /**
     * Stays -1 until setDetectorHandle or initDetector provides one; release sets it back to -1.
     */
    private int detectorHandle = -1;
    private StickerFaceInfoDetector detector = null;
    private StickerListener listener;
    private int previewWidth;
    private int previewHeight;
    private int outWidth;
    private int outHeight;
    private GifRecorder gifRecorder;
    /**
     * Counts detection results with no faces in a row; onFacesDetected uses it to decide when the
     * face is lost.
     */
    private int missingFrames = 0;
    /**
     * Counts detection results with faces in a row; it goes back to 0 on any empty result.
     */
    private int faceFrames = 0;
    private boolean faceMissing;
    private String modelName;
    /**
     * -1 means no downscaled read-back target exists; allocateInputTargets checks this before
     * reusing the current one.
     */
    private int texture = -1;
    /**
     * [0] is the read-back width (detectWidth) and [1] the height derived from the preview aspect.
     */
    private int[] frameSize = new int[2];
    private int framebuffer = -1;
    /**
     * Set by the constructor to 96, 132 or 240 for precision 0, 1 or 2; the initial 2 only remains
     * for other precision values.
     */
    private int detectWidth = 2;
    /**
     * RGBA read-back of the downscaled frame. It is also the lock shared by captureFrame's
     * glReadPixels and detectFaces's YUV conversion.
     */
    private ByteBuffer pixelBuffer;
    private final float[] flipMatrix = new float[16];
    private RewardResultCodes glHelper;
    private int orientation;
    private int facing;
    /**
     * Double buffer for preview bytes: onPreviewFrame writes frameBuffer under its own lock, and
     * the capture loop copies it into detectBuffer, which the detector reads.
     */
    private byte[] frameBuffer = null;
    private byte[] detectBuffer = null;
    private boolean frameReady = false;
    /**
     * Number of detection passes after startPreviewDetection whose results are replaced by "no
     * faces"; scaleFaces sets it to 0 so its faces are used at once.
     */
    private int countdown = 12;
    private boolean previewRunning = false;
    private HandlerThread previewThread;
    private DetectHandler previewHandler;
    /**
     * One reusable output array for rotatePoints, sized by the first face it handles.
     */
    private PointF[] rotatedPoints;
    /**
     * Bounds a face rect must lie fully inside before an eye request is sent. previewRect is used
     * for even orientations and rotatedRect for odd ones.
     */
    private Rect previewRect;
    private Rect rotatedRect;
    private HandlerThread eyeThread;
    private DetectHandler eyeHandler;

    /**
     * Precision chooses detectWidth. Only precision 0 starts the preview thread here, because
     * captureFrame then posts MSG_DETECTFACE to that thread instead of detecting inline on the GL
     * thread.
     */
    public StickerRenderer(Context context, int precision, String model) {
        this.context = context;
        this.precision = precision;
        this.modelName = model;
        switch (precision) {
            case 0:
                detectWidth = 96;
                if (previewThread == null) {
                    previewThread = new HandlerThread(
                            "LOW_PRECISION Detect Handler Thread");
                    previewThread.start();
                }
                if (previewHandler == null) {
                    previewHandler = new DetectHandler(
                            previewThread.getLooper());
                }
                break;
            case 1:
                detectWidth = 132;
                break;
            case 2:
                detectWidth = 240;
                break;
            default:
                break;
        }
        // Every slot and PointF is allocated once here; later code only overwrites values, so
        // renderFrame never meets a null point.
        landmarks = new PointF[FACE_COUNT][LANDMARK_COUNT];
        for (int i = 0; i < FACE_COUNT; i++) {
            facePresent[i] = new AtomicBoolean(false);
            landmarks[i] = new PointF[LANDMARK_COUNT];
            for (int j = 0; j < LANDMARK_COUNT; j++) {
                landmarks[i][j] = new PointF();
            }
        }
        // The eye thread is started for every precision; both detection paths post eye crops to
        // it.
        eyeThread = new HandlerThread("eye predict");
        eyeThread.start();
        eyeHandler = new DetectHandler(eyeThread.getLooper());
    }

    /**
     * Attaches the texture as colour attachment 0 of a new framebuffer, then binds framebuffer 0
     * again, so later draws go to the default target until something rebinds. A GL context must be
     * current.
     */
    private int createFramebuffer(int texture) {
        int[] framebuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return framebuffer[0];
    }

    /**
     * @see GLES20#glBindTexture(int, int)
     * @see GLES20#glTexParameterf(int, int, float)
     */
    private int createTexture(int mode) {
        // Leaves the new texture bound to the given target without storage; allocateTexture gives
        // it storage afterwards.
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        int textureTarget = mode;
        GLES20.glBindTexture(textureTarget, texture[0]);
        //设置缩小过滤为线性过滤
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR);
        //设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        //设置环绕方向S，截取纹理坐标到[1/2n,1-1/2n]。将导致永远不会与border融合
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        //设置环绕方向T，截取纹理坐标到[1/2n,1-1/2n]。将导致永远不会与border融合
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        return texture[0];
    }

    private boolean isAspectChanged() {
        // Compares frameSize[1]/frameSize[0] with previewWidth/previewHeight. For example, 170/96
        // = 1.771 against 1280/720 = 1.778 differs by 0.007, below 0.05, so the targets stay. A
        // larger gap also frees the current texture so it can be rebuilt.
        final float outputAspect = frameSize[1] * 1.0f / frameSize[0];
        final float previewAspect = previewWidth * 1.0f / previewHeight;
        if (Math.abs(previewAspect - outputAspect) > 0.05) {
            releaseInputTexture();
            return true;
        } else {
            return false;
        }
    }

    private void detectFaces() {
        FaceInfo[] infos = null;
        byte[] detectData = null;
        // The read-back is only converted when the detector asks for data; otherwise detectData
        // stays null and onFaceDetect is still called with null.
        if (detector.requestDetectData()) {
            byte[] nv21 = null;
            synchronized (pixelBuffer) {
                // The lock keeps captureFrame's glReadPixels from rewriting the pixels during the
                // conversion. The row stride is frameSize[0] * 4 because each RGBA pixel is four
                // bytes.
                nv21 = YuvEncodeJni.getInstance().Argb2Yuv(
                        pixelBuffer.array(), frameSize[0], frameSize[1],
                        frameSize[0] * 4, ImageFormat.NV21,
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT);
            }
            // Rotating by 270 swaps the frame's dimensions, which is why onFaceDetect receives
            // frameSize[1] as width and frameSize[0] as height. The last argument is true only for
            // facing 1.
            detectData = YuvEncodeJni.getInstance().RotateYuv(nv21,
                    ImageFormat.NV21, frameSize[0], frameSize[1], 270, true,
                    facing == 1);
        }
        synchronized (detectLock) {
            if (detector != null) {
                infos = detector.onFaceDetect(detectorHandle, detectData,
                        frameSize[1], frameSize[0], orientation);
            }
        }
        // Pending eye jobs are dropped so the eye thread only works on crops from the newest
        // frame.
        if (infos != null && infos.length != 0) {
            if (eyeHandler != null) {
                eyeHandler.removeMessages(DetectHandler.MSG_PREVIEWFRAMEPROCESS);
            }
            List<FaceInfo> infoList = new ArrayList<FaceInfo>();
            // In live mode previewRect is frameSize[1] wide and frameSize[0] high, for example 170
            // by 96, which matches the rotated frame the detector saw.
            final Rect frameRect = orientation % 2 == 0 ? previewRect
                    : rotatedRect;
            // Orders the first three entries by ascending face-rect width, so narrower faces are
            // taken first.
            sortFacesBySize(infos);
            for (int idx = 0, faceCount = 0; idx < infos.length
                    && faceCount < FACE_COUNT; idx++) {
                // Only faces whose rect lies fully inside the frame get an eye request, but every
                // face up to FACE_COUNT is still rotated and kept.
                if (frameRect.contains(infos[idx].getFaceRect())) {
                    if (eyeHandler != null) {
                        final int width;
                        final int height;
                        // The clone gives the eye thread its own pixels, so a later read-back into
                        // pixelBuffer cannot change what it crops.
                        final byte[] data = pixelBuffer.array().clone();
                        width = frameSize[0];
                        height = frameSize[1];
                        // arg1 and arg2 carry the RGBA frame's width and height. The eye rects
                        // come from info.points before rotatePoints runs for this face.
                        eyeHandler.obtainMessage(
                                DetectHandler.MSG_PREVIEWFRAMEPROCESS, width,
                                height,
                                new DetectRequest(faceCount, data,
                                        getEyeRects(infos[idx])))
                                .sendToTarget();
                    }
                }
                // previewHeight / detectWidth scales detection-size coordinates up to preview
                // pixels; for example, 720 / 96 gives 7.5.
                rotatePoints(infos[idx], facing, orientation, previewWidth,
                        previewHeight, previewHeight * 1.0F / detectWidth);

                infoList.add(infos[idx]);
                // faceCount goes up for every kept face, so each eye request's faceIndex equals
                // that face's position in the array given to onFacesDetected.
                faceCount++;
            }
            // Rebuilds the array with just the kept faces, at most FACE_COUNT of them.
            infos = new FaceInfo[infoList.size()];
            infoList.toArray(infos);
            infoList.clear();
        }
        // Null or empty results also go through, so the missing-frame counting runs.
        onFacesDetected(infos);
    }

    /**
     * Does nothing when texture is -1. The deletes are GL calls, so this must run where the GL
     * context is current.
     */
    private void releaseInputTexture() {
        if (texture == -1) {
            return;
        }
        // Setting texture to -1 afterwards is what makes allocateInputTargets allocate again.
        GLES30.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        GLES30.glDeleteTextures(1, new int[]{texture}, 0);
        texture = -1;
    }

    /**
     * Returns 0 in every case.
     */
    private int pauseSticker() {
        if (sticker != null)
            sticker.pause();
        return 0;
    }

    public void setDetectorHandle(int handle) {
        detectorHandle = handle;
    }

    /**
     * Only acts when the mode really changes. The detector is re-initialised and the flag switched
     * under detectLock, so no onFaceDetect call overlaps the handle swap. The current handle is
     * returned.
     */
    public int switchLivePreview(boolean livePreview) {
        if (this.livePreview != livePreview) {
            synchronized (detectLock) {
                initDetector();
                this.livePreview = livePreview;
            }
            // Live mode detects on the GL read-back, so the rects use frameSize with its axes
            // swapped. The preview thread is stopped except at precision 0, where captureFrame
            // still posts MSG_DETECTFACE to it.
            if (livePreview) {
                previewRect = new Rect(0, 0, frameSize[1], frameSize[0]);
                rotatedRect = new Rect(0, 0, frameSize[0], frameSize[1]);
                if (precision != MODE_LOW_PRECISION) {
                    stopPreviewDetection();
                }
            } else {
                // Non-live mode detects on raw bytes from onPreviewFrame, so the polling loop is
                // started.
                startPreviewDetection();
            }
        }
        return detectorHandle;
    }

    /**
     * Only re-creates an existing detector: the old handle is destroyed first, then a new one is
     * initialised with the model dir, FACE_COUNT and modelName. Otherwise the current handle is
     * returned unchanged, possibly -1.
     */
    public int initDetector() {
        if (!detectDisabled && StickerPaths.isModelReady(context)) {
            if (detector != null) {
                detector.onFaceDetectDestroy(detectorHandle);
                detectorHandle = detector.onFaceDetectInit(
                        StickerPaths.getModelDir(context), FACE_COUNT, modelName);
            }
        }
        return detectorHandle;
    }

    /**
     * Stops the sticker, the preview thread, the GL targets and the eye thread, in that order.
     * releaseInputTexture and glHelper.release issue GL calls, so this should run with the GL
     * context current.
     */
    public synchronized void release() {
        pauseSticker();
        releaseSticker();
        stopPreviewDetection();
        releaseInputTexture();
        // Queued eye jobs are removed before the thread quits, so only a job already running
        // finishes before join returns.
        if (eyeHandler != null) {
            eyeHandler.removeMessages(DetectHandler.MSG_PREVIEWFRAMEPROCESS);
            eyeHandler
                    .removeMessages(DetectHandler.MSG_PREVIEWFRAMEPROCESSWITHDETECTDATA);
            eyeHandler = null;
        }
        if (eyeThread != null) {
            eyeThread.quitSafely();
            try {
                eyeThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            eyeThread = null;
        }
        if (glHelper != null) {
            glHelper.release();
            glHelper = null;
        }
        // The recorder reference is just dropped; nothing is called on it here.
        gifRecorder = null;
        detectorHandle = -1;
    }

    /**
     * Returns 0 whether or not a drawer existed.
     */
    public int releaseSticker() {
        if (sticker != null) {
            sticker.release();
            sticker = null;
        }
        return 0;
    }

    /**
     * Stores the flag as stickerEnabled and passes it to the current drawer; loadSticker passes it
     * to any drawer created later.
     */
    public synchronized void setDetectDisabledInternal(boolean enable) {
        stickerEnabled = enable;
        if (sticker != null) {
            sticker.setEnabled(stickerEnabled);
        }
    }

    /**
     * Only the first three slots are ever compared or swapped. For widths [30,20,10]: i=0,j=1
     * swaps to [20,30,10]; i=0,j=2 gives [10,30,20]; i=1,j=2 gives [10,20,30]. Arrays of length 0
     * or 1 are left as they are.
     */
    private void sortFacesBySize(FaceInfo[] infos) {
        if (infos.length > 1) {
            for (int i = 0; i < infos.length - 1 && i < FACE_COUNT - 1; i++) {
                for (int j = 1; j < infos.length && j < FACE_COUNT; j++) {
                    if (infos[i].getFaceRect().width() > infos[j].getFaceRect()
                            .width()) {
                        FaceInfo faceInfo = infos[i];
                        infos[i] = infos[j];
                        infos[j] = faceInfo;
                    }
                }
            }
        }
    }

    public void setGifRecorder(GifRecorder recorder) {
        this.gifRecorder = recorder;
    }

    @Deprecated
    public void setDetectDisabled(boolean detectDisabled) {
        this.detectDisabled = detectDisabled;
    }

    /**
     * Returns at once while the loop is already running.
     */
    public synchronized void startPreviewDetection() {
        if (previewRunning) {
            return;
        }
        previewRunning = true;
        // With 12, the first 11 passes report no faces before any result is used; see the
        // countdown handling in handleMessage.
        countdown = 12;
        try {
            // Two bytes per preview pixel, for example 1280 × 720 × 2 = 1,843,200 bytes each.
            // onPreviewFrame drops any payload longer than this.
            frameBuffer = new byte[(previewHeight * previewWidth) * 2];
            detectBuffer = new byte[(previewHeight * previewWidth) * 2];
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Log.e(LOG_TAG,
                    "startPreviewDetection new byte error : " + e.toString());
            return;
        }
        // This path detects at preview resolution, so the bounds are the preview size and its
        // transpose.
        previewRect = new Rect(0, 0, previewWidth, previewHeight);
        rotatedRect = new Rect(0, 0, previewHeight, previewWidth);
        if (previewThread == null) {
            previewThread = new HandlerThread("Preview Detect Handler Thread");
            previewThread.start();
        }
        if (previewHandler == null) {
            previewHandler = new DetectHandler(previewThread.getLooper());
        }

        // The first MSG_CAPTUREPREVIEW starts the loop; each pass posts the next one itself.
        previewHandler.obtainMessage(DetectHandler.MSG_CAPTUREPREVIEW)
                .sendToTarget();
    }

    /**
     * Nothing happens, not even detection, until prepareBuffers has created pixelBuffer. When the
     * detector declines data, no pixels are read but detection is still dispatched, and
     * detectFaces then passes null data.
     */
    private void captureFrame(int texture) {
        if (detector.requestDetectData()) {
            if (pixelBuffer == null)
                return;
            if (glHelper == null) {
                glHelper = new RewardResultCodes();
                glHelper.init();
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // The viewport matches the small texture, so drawing the full frame here scales it
            // down to frameSize.
            GLES20.glViewport(0, 0, frameSize[0], frameSize[1]);
            // flipMatrix flips y, so the rows that glReadPixels returns from its bottom-left
            // origin come out top row first.
            glHelper.draw(texture, flipMatrix);
            // detectFaces converts under the same lock, so it never sees a half-written buffer.
            synchronized (pixelBuffer) {
                pixelBuffer.position(0);
                GLES30.glReadPixels(0, 0, frameSize[0], frameSize[1],
                        GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, pixelBuffer);
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        // Precision 0 detects on the preview thread; the other precisions detect inline on the GL
        // thread, which adds detection time to the frame.
        if (precision == MODE_LOW_PRECISION) {
            if (previewHandler != null) {
                previewHandler.sendEmptyMessage(DetectHandler.MSG_DETECTFACE);
            }
        } else {
            detectFaces();
        }
    }

    /**
     * @param detector FaceInfoDetector
     */
    public void setDetector(StickerFaceInfoDetector detector) {
        // captureFrame, detectFaces and onPreviewFrame call it directly, so set it before frames
        // arrive.
        this.detector = detector;
    }

    /**
     * @param framebuffer the input framebuffer
     * @param texture     the input texture
     */
    public void setSourceTextures(int framebuffer,
                                  int texture) {
        // Slot 0 is where renderFrame draws the rotated input and the sticker. textures[0] is also
        // the source for captureFrame and for the final output pass.
        this.framebuffers[0] = framebuffer;
        this.textures[0] = texture;
    }

    /**
     * After this call onPreviewFrame returns early. At precision 0 it also removes the thread that
     * MSG_DETECTFACE uses, and captureFrame skips the post while previewHandler is null.
     */
    public synchronized void stopPreviewDetection() {
        previewRunning = false;
        if (previewHandler != null) {
            previewHandler.removeMessages(DetectHandler.MSG_CAPTUREPREVIEW);
        }
        if (previewThread != null) {
            previewThread.quitSafely();
            try {
                previewThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            previewThread = null;
        }
        previewHandler = null;
        frameBuffer = null;
        detectBuffer = null;
    }

    /**
     * Slot 1 is the final target; renderFrame draws into it with an outWidth by outHeight viewport
     * and returns textures[1].
     */
    public void setOutputSize(int framebuffer, int texture,
                              int width, int height) {
        this.framebuffers[1] = framebuffer;
        this.textures[1] = texture;
        this.outWidth = width;
        this.outHeight = height;
    }

    /**
     * checkReady returns 0 and is ignored. The drawer is then rebuilt from the static modelPath
     * through setStickerPath.
     */
    public void reload() {
        checkReady();
        setStickerPath(modelPath);
    }

    /**
     * Returns -1 for a null or empty path. An existing drawer is reused. A non-zero load result
     * releases the drawer, leaving sticker null, and is returned to the caller.
     */
    private int loadSticker(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        if (sticker == null) {
            sticker = new FaceuEffectDrawer(context, listener,
                    stickerEnabled, modelName);
        }
        int result = sticker.load(path);
        if (result != 0) {
            sticker.release();
            sticker = null;
            return result;
        }
        return 0;
    }

    /**
     * Render the input textures, detect the faces and render the effect.
     *
     * @param texture  the input texture
     * @param rotation 0,1,2,3
     * @return the output texture
     * @see RewardResultCodes#init()
     * @see RewardResultCodes#draw(int, float[])
     * @see Matrix#scaleM(float[], int, float, float, float)
     * @see GifRecorder#drawFrame(int, int)
     */
    public synchronized int renderFrame(int texture, int rotation,
                                        boolean flipHorizontal, boolean flipVertical) {
        // glHelper is created on first use on the GL thread. With no loaded sticker the input
        // texture comes back untouched and no detection runs.
        if (glHelper == null) {
            glHelper = new RewardResultCodes();
            glHelper.init();
        }
        if (sticker == null || !sticker.isLoaded()) {
            return texture;
        }
        // The viewport swaps the preview axes, for example 720 by 1280 for a 1280 by 720 preview.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffers[0]);
        GLES30.glViewport(0, 0, previewHeight, previewWidth);

        Matrix.setIdentityM(matrix, 0);

        // The matrix is the flip scale followed by a rotation: rotation 0 turns 180°, 1 turns 90°,
        // 3 turns -90°, and 2 adds no turn.
        Matrix.scaleM(matrix, 0, flipHorizontal ? -1f : 1f,
                flipVertical ? -1f : 1f, 1f);

        switch (rotation) {
            case 0:
                Matrix.rotateM(matrix, 0, 180f, 0, 0f, 1f);
                break;
            case 1:
                Matrix.rotateM(matrix, 0, 90f, 0, 0f, 1f);
                break;
            case 3:
                Matrix.rotateM(matrix, 0, -90f, 0, 0f, 1f);
                break;
            default:
                break;
        }
        glHelper.draw(texture, matrix);

        // Captures from textures[0] after the input is drawn and before the sticker is drawn, so
        // detection never sees the effect.
        if (livePreview && !detectDisabled) {
            captureFrame(textures[0]);
        }

        // captureFrame binds its own framebuffer, then 0, and changes the viewport, so both are
        // set again before the sticker draws.
        GLES30.glViewport(0, 0, previewHeight, previewWidth);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffers[0]);
        sticker.beginFrame();
        // Stops at the first slot whose flag is false, so a present slot after a gap is not drawn.
        for (int i = 0; i < landmarks.length; i++) {
            if (!facePresent[i].get()) {
                break;
            }

            sticker.drawFace(landmarks[i], previewHeight, previewWidth,
                    previewHeight, previewWidth,
                    orientation, eulerAngles[i], facing, i, eyesOpen[i],
                    blinks[i]);
        }
        // Called while framebuffers[0] is still bound, with the same swapped size as the sticker
        // pass.
        if (gifRecorder != null) {
            gifRecorder.drawFrame(previewHeight, previewWidth);
        }
        // draw the result into the output framebuffer, undoing the input rotation
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffers[1]);
        GLES30.glViewport(0, 0, outWidth, outHeight);
        // Uses the opposite rotation, then the same flip, which gives R⁻¹·S against the input's
        // S·R. Their product is the identity, so the output has the input's orientation; for
        // example, rotation 1 uses 90° in and -90° out.
        Matrix.setIdentityM(matrix, 0);
        switch (rotation) {
            case 0:
                Matrix.rotateM(matrix, 0, -180f, 0, 0f, 1f);
                break;
            case 1:
                Matrix.rotateM(matrix, 0, -90f, 0, 0f, 1f);
                break;
            case 3:
                Matrix.rotateM(matrix, 0, 90f, 0, 0f, 1f);
                break;
            default:
                break;
        }

        Matrix.scaleM(matrix, 0, flipHorizontal ? -1f : 1f,
                flipVertical ? -1f : 1f, 1f);
        glHelper.draw(textures[0], matrix);
        // The caller gets textures[1], so setOutputSize must have been called first.
        return textures[1];
    }

    public void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    /**
     * Allocates GL_RGB storage of the given size with null data, so the contents are undefined
     * until drawn.
     */
    private void allocateTexture(int texture, int mode, int frameWidth,
                                 int frameHeigth) {
        GLES20.glBindTexture(mode, texture);
        GLES20.glTexImage2D(mode, 0, GLES20.GL_RGB, frameWidth, frameHeigth, 0,
                GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, null);
    }

    /**
     * Must run on the GL thread after setPreviewSize. In live mode the bounds come from the
     * frameSize that allocateInputTargets has just set.
     */
    public void prepareBuffers() {
        if (glHelper == null) {
            glHelper = new RewardResultCodes();
            glHelper.init();
        }
        allocateInputTargets(previewWidth, previewHeight);
        if (!livePreview) {
            startPreviewDetection();
        } else {
            previewRect = new Rect(0, 0, frameSize[1], frameSize[0]);
            rotatedRect = new Rect(0, 0, frameSize[0], frameSize[1]);
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    /**
     * Nothing is rebuilt when a target exists and the aspect is within tolerance. For a 1000 by
     * 720 preview at precision 0: aspect 1.389, 96 × 1.389 = 133.3, truncated to 133, then made
     * even as 134.
     */
    private void allocateInputTargets(int width, int height) {
        if (texture != -1 && !isAspectChanged()) {
            return;
        }
        final float previewAspect = width * 1.0f / height;
        final int outputWidth = detectWidth;
        int outputHeight = (int) (detectWidth * previewAspect);
        // The read-back is converted to NV21, whose 2×2 chroma blocks need an even height.
        if (outputHeight % 2 != 0) {
            outputHeight += 1;
        }
        texture = createTexture(GLES30.GL_TEXTURE_2D);
        frameSize[0] = outputWidth;
        frameSize[1] = outputHeight;
        allocateTexture(texture, GLES30.GL_TEXTURE_2D, frameSize[0],
                frameSize[1]);
        framebuffer = createFramebuffer(texture);
        // Four bytes per RGBA pixel, for example 96 × 134 × 4 = 51,456 bytes.
        pixelBuffer = ByteBuffer
                .allocateDirect(4 * frameSize[0] * frameSize[1]).order(
                        ByteOrder.nativeOrder());
        Matrix.setIdentityM(flipMatrix, 0);
        Matrix.scaleM(flipMatrix, 0, 1, -1, 1);
    }

    /**
     * Each call either clears every slot and counts a missing frame, or fills slots from the faces
     * given. Both detection paths call it, so it can run off the GL thread.
     */
    public void onFacesDetected(FaceInfo[] facesInfo) {
        if (facesInfo == null || facesInfo.length == 0) {
            faceFrames = 0;
            for (int i = 0; i < FACE_COUNT; i++) {
                facePresent[i].set(false);
                blinks[i] = false;
                eyesOpen[i] = false;
            }
            // Counts only while a sticker path is set and the face is not already lost. The
            // counter climbs from 0 to 20 over 20 empty calls, so the 21st empty call in a row
            // sends onFaceLost and onFaceExists(false).
            if (modelPath != null && !faceMissing) {
                if (missingFrames >= 20) {
                    missingFrames = 0;
                    faceMissing = true;
                    if (sticker != null) {
                        sticker.onFaceLost();
                    }
                    if (listener != null) {
                        listener.onFaceExists(false);
                    }
                } else {
                    missingFrames++;
                }
            }
            return;
        }
        // Any face resets the missing count. A face found after being lost sends
        // onFaceExists(true) once.
        missingFrames = 0;
        faceFrames++;
        if (modelPath != null && faceMissing) {
            faceMissing = false;
            if (listener != null) {
                listener.onFaceExists(true);
            }
        }
        // Sorts the first three again, since scaleFaces hands in faces that detectFaces never
        // sorted.
        sortFacesBySize(facesInfo);
        for (int i = 0; i < FACE_COUNT; i++) {
            if (i < facesInfo.length) {
                facePresent[i].set(true);
                float[] imarks = facesInfo[i].points;
                // Fits on the raw float points at preview size, then reads roll, pitch and yaw,
                // converting each from radians to degrees.
                Aw3dApi.AW3DFitting(previewWidth, previewHeight, imarks);
                eulerAngles[i][0] = Math
                        .toDegrees(Aw3dApi.AW3DRoll());
                eulerAngles[i][1] = Math
                        .toDegrees(Aw3dApi.AW3DPitch());
                eulerAngles[i][2] = Math
                        .toDegrees(Aw3dApi.AW3DYaw());
                // The angles are already written when a slot with no points array is marked
                // absent.
                PointF[] points = facesInfo[i].getPointsArray();
                if (points == null) {
                    facePresent[i].set(false);
                    continue;
                }
                eyesOpen[i] = isEyeOpen(points);
                // Copies values into the PointFs allocated once in the constructor. A face with
                // fewer than 95 points keeps the tail points from earlier frames.
                for (int j = 0; j < points.length && j < 95; j++) {
                    landmarks[i][j].set(points[j]);
                }
            } else {
                facePresent[i].set(false);
            }
        }
    }

    /**
     * Compares distance(93,89) with distance(91,87); for example, 6 / 20 = 0.3 is not above 0.5,
     * so the eye counts as closed. A zero denominator gives Infinity, which is true, or NaN when
     * both are zero, which is false. At least 94 points are needed.
     */
    private boolean isEyeOpen(PointF[] points) {
        double leftEyeRatio = distance(points[93], points[89])
                / distance(points[91], points[87]);
        return leftEyeRatio > 0.5d;
    }

    /**
     * Plain Euclidean distance.
     */
    private double distance(PointF p1, PointF p2) {
        return Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y)
                * (p2.y - p1.y));
    }

    /**
     * Always drops the current drawer first, even when the new path can't load. The static path is
     * stored before the file check, so reload later retries it.
     */
    public synchronized int setStickerPath(String path) {
        if (sticker != null) {
            sticker.release();
        }
        sticker = null;
        setModelPath(path);
        int result = -1;
        // Returns -1 for a null or missing file; otherwise returns loadSticker's code, where 0
        // means loaded.
        if (path != null && new File(path).exists()) {
            result = loadSticker(path);
        }
        return result;
    }

    /**
     * 单纯改变监听器，不影响监听开关状态
     *
     * @param listener
     */
    public synchronized void setListener(StickerListener listener) {
        // Drawers created later get the listener through loadSticker.
        this.listener = listener;
        if (sticker != null) {
            sticker.setListener(listener);
        }
    }

    /**
     * Static, so every instance reads the same path.
     */
    public static String getModelPath() {
        return modelPath;
    }

    public static void setModelPath(String path) {
        StickerRenderer.modelPath = path;
    }

    /**
     * Maps detector points into render space and swaps the result into faceInfo with
     * setPointsArray. Every face handled uses the same rotatedPoints array. Orientations 0 and 2
     * share one formula, and 1 and 3 share another; facing 0 flips one axis against height or
     * width.
     */
    private void rotatePoints(FaceInfo faceInfo, int facing, int orientation, int width, int height, float scale) {
        PointF[] points = faceInfo.getPointsArray();
        if (points == null)
            return;
        if (rotatedPoints == null) {
            rotatedPoints = new PointF[points.length];
        }
        // The array is locked while it is filled, so two callers never write it at once.
        synchronized (rotatedPoints) {
            if (points == null || rotatedPoints.length == 0)
                return;
            switch (orientation) {
                // For width 1280, height 720, scale 7.5 and facing 0, ratio = 1.778, and a point
                // (40,60) becomes x = 60 × 1.778 × 7.5 = 800, y = 720 − (40 / 1.778) × 7.5 =
                // 551.25.
                case 0:
                    if (facing == 0) {
                        float ratio = width * 1.0f / height;
                        for (int i = 0; i < points.length; i++) {
                            if (rotatedPoints[i] == null) {
                                rotatedPoints[i] = new PointF();
                            }
                            rotatedPoints[i].x = points[i].y * ratio * scale;
                            rotatedPoints[i].y = height - points[i].x / ratio * scale;
                        }
                        faceInfo.setPointsArray(rotatedPoints);
                    } else {
                        float ratio = width * 1.0f / height;
                        for (int i = 0; i < points.length; i++) {
                            if (rotatedPoints[i] == null) {
                                rotatedPoints[i] = new PointF();
                            }
                            rotatedPoints[i].x = points[i].y * ratio * scale;
                            rotatedPoints[i].y = points[i].x / ratio * scale;
                        }
                        faceInfo.setPointsArray(rotatedPoints);
                    }
                    break;
                // For width 1280, scale 7.5 and facing 0, a point (40,60) becomes x = 60 × 7.5 =
                // 450, y = 1280 − 40 × 7.5 = 980; no aspect ratio is applied here.
                case 1:
                    // fall through
                case 3:
                    if (facing == 0) {
                        for (int i = 0; i < points.length; i++) {
                            if (rotatedPoints[i] == null) {
                                rotatedPoints[i] = new PointF();
                            }
                            rotatedPoints[i].x = points[i].y * scale;
                            rotatedPoints[i].y = width - points[i].x * scale;
                        }
                        faceInfo.setPointsArray(rotatedPoints);
                    } else {
                        for (int i = 0; i < points.length; i++) {
                            if (rotatedPoints[i] == null) {
                                rotatedPoints[i] = new PointF();
                            }
                            rotatedPoints[i].x = points[i].y * scale;
                            rotatedPoints[i].y = points[i].x * scale;
                        }
                        faceInfo.setPointsArray(rotatedPoints);
                    }
                    break;
                case 2:
                    if (facing == 0) {
                        float ratio = width * 1.0f / height;
                        for (int i = 0; i < points.length; i++) {
                            if (rotatedPoints[i] == null) {
                                rotatedPoints[i] = new PointF();
                            }
                            rotatedPoints[i].x = points[i].y * ratio * scale;
                            rotatedPoints[i].y = height - points[i].x / ratio * scale;
                        }
                        faceInfo.setPointsArray(rotatedPoints);
                    } else {
                        float ratio = width * 1.0f / height;
                        for (int i = 0; i < points.length; i++) {
                            if (rotatedPoints[i] == null) {
                                rotatedPoints[i] = new PointF();
                            }
                            rotatedPoints[i].x = points[i].y * ratio * scale;
                            rotatedPoints[i].y = points[i].x / ratio * scale;
                        }
                        faceInfo.setPointsArray(rotatedPoints);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only stores frames when detection is enabled, the detector wants data, the mode is not live
     * and the loop is running. It sets frameReady for the capture loop.
     */
    public synchronized void onPreviewFrame(byte[] data) {
        if (detectDisabled)
            return;
        if (!detector.requestDetectData())
            return;
        if (livePreview) {
            return;
        }
        if (!previewRunning) {
            return;
        }
        // Shares frameBuffer's lock with MSG_CAPTUREPREVIEW, so a copy never overlaps the capture
        // loop's read.
        synchronized (frameBuffer) {
            try {
                if (data != null) {
                    System.arraycopy(data, 0, frameBuffer, 0, data.length);
                    frameReady = true;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // frames larger than the buffer are dropped
            }
        }
    }

    /**
     * One handler class serves both threads. The preview thread handles capture, detect and
     * supplied-faces messages; the eye thread handles the two eye-crop messages.
     */
    public class DetectHandler extends Handler {
        static final int MSG_CAPTUREPREVIEW = 1;
        static final int MSG_PREVIEWFRAMEPROCESSWITHDETECTFACE = 4;
        static final int MSG_PREVIEWFRAMEPROCESS = 2;
        static final int MSG_PREVIEWFRAMEPROCESSWITHDETECTDATA = 3;
        static final int MSG_DETECTFACE = 5;

        public DetectHandler(Looper looper) {
            super(looper);
        }

        /**
         * Eye messages and MSG_DETECTFACE return inside the switch. Capture and supplied-faces
         * messages break out to the shared detection tail below it.
         */
        @Override
        public void handleMessage(Message msg) {
            FaceInfo[] facesInfo = null;
            switch (msg.what) {
                // Sent by detectFaces. The image is the RGBA read-back, arg1 wide and arg2 high,
                // and the eye rects are in detection coordinates.
                case MSG_PREVIEWFRAMEPROCESS: {
                    DetectRequest request = (DetectRequest) msg.obj;
                    int width = msg.arg1;
                    int height = msg.arg2;
                    // The RGBA bytes are copied into the bitmap as they are, so the byte order
                    // matches what glReadPixels wrote.
                    final Bitmap image = Bitmap.createBitmap(width, height,
                            Bitmap.Config.ARGB_8888);
                    image.copyPixelsFromBuffer(ByteBuffer
                            .wrap(request.imageData));
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    boolean isFront = facing == 1;
                    // map the eye rects into the RGBA frame for the current orientation
                    switch (orientation) {
                        // Swaps each rect's x and y and, for the front camera, reflects it against
                        // height. It then clamps the size to the frame and turns the front-camera
                        // crop by 180°.
                        case 3:
                            for (Rect rect : request.eyeRects) {
                                int left = rect.left;
                                int top = rect.top;
                                rect.left = top;
                                rect.top = left;
                                int right = rect.right;
                                int bottom = rect.bottom;
                                rect.right = bottom;
                                rect.bottom = right;
                                if (isFront) {
                                    left = height - right;
                                }
                                if (left < 0) {
                                    left = 0;
                                }
                                int rectWidth = rect.width();
                                if (top + rectWidth > width) {
                                    rectWidth = width - top;
                                }
                                int rectHeight = rect.height();
                                if (left + rectHeight > height) {
                                    rectHeight = height - left;
                                }
                                rect.left = top;
                                rect.top = left;
                                rect.right = top + rectWidth;
                                rect.bottom = left + rectHeight;
                            }
                            if (isFront) {
                                matrix.postRotate(180);
                            }
                            break;
                        // For width 96, height 170 and rect (10,20,30,40) on the back camera: the
                        // transpose gives (20,140,40,160), cropLeft = 96 − 40 = 56, cropTop = 170
                        // − 160 = 10, and the final rect is (56,10,76,30), turned by 180°.
                        case 1:
                            for (Rect rect : request.eyeRects) {
                                int left = rect.left;
                                rect.left = rect.top;
                                rect.top = height - rect.right;
                                rect.right = rect.bottom;
                                rect.bottom = height - left;
                                int cropLeft = width - rect.right;
                                if (cropLeft < 0) {
                                    cropLeft = 0;
                                }
                                int cropTop = isFront ? rect.top
                                        : (height - rect.bottom);
                                if (cropTop < 0) {
                                    cropTop = 0;
                                }
                                int rectWidth = rect.width();
                                if (cropLeft + rectWidth > width) {
                                    rectWidth = width - cropLeft;
                                }
                                int rectHeight = rect.height();
                                if (cropTop + rectHeight > height) {
                                    rectHeight = height - cropTop;
                                }
                                rect.left = cropLeft;
                                rect.top = cropTop;
                                rect.right = cropLeft + rectWidth;
                                rect.bottom = cropTop + rectHeight;
                            }
                            if (!isFront) {
                                matrix.postRotate(180);
                            }
                            break;
                        // Reflects both axes, clamps, then swaps them back into (left, top) order;
                        // both cameras turn the crop by 90°.
                        case 2:
                            for (Rect rect : request.eyeRects) {
                                int left = rect.left;
                                int top = rect.top;
                                rect.left = height - rect.right;
                                rect.top = width - rect.bottom;
                                rect.right = height - left;
                                rect.bottom = width - top;
                                left = isFront ? rect.left : height - rect.right;
                                if (left < 0) {
                                    left = 0;
                                }
                                int rectHeight = rect.height();
                                if (rect.top + rectHeight > width) {
                                    rectHeight = width - rect.top;
                                }
                                int rectWidth = rect.width();
                                if (left + rectWidth > height) {
                                    rectWidth = height - left;
                                }
                                rect.left = rect.top;
                                rect.top = left;
                                rect.right = rect.left + rectHeight;
                                rect.bottom = left + rectWidth;
                            }
                            matrix.postRotate(90);
                            break;
                        // For width 96, height 170 and rect (10,20,30,40) on the back camera:
                        // cropLeft = 96 − 40 = 56, cropTop = 10, and the rect becomes
                        // (56,10,76,30), turned by -90°.
                        case 0:
                            for (Rect rect : request.eyeRects) {
                                int cropLeft = width - rect.bottom;
                                if (cropLeft < 0) {
                                    cropLeft = 0;
                                }
                                int cropTop = isFront ? height - rect.right
                                        : rect.left;
                                if (cropTop < 0) {
                                    cropTop = 0;
                                }
                                int rectHeight = rect.height();
                                if (cropLeft + rectHeight > width) {
                                    rectHeight = width - cropLeft;
                                }
                                int rectWidth = rect.width();
                                if (cropTop + rectWidth > height) {
                                    rectWidth = height - cropTop;
                                }
                                rect.left = cropLeft;
                                rect.top = cropTop;
                                rect.right = cropLeft + rectHeight;
                                rect.bottom = cropTop + rectWidth;
                            }
                            matrix.postRotate(-90);
                            break;
                    }
                    // A rect with no area or a negative origin ends this request and leaves blinks
                    // unchanged.
                    for (Rect rect : request.eyeRects) {
                        if (rect.width() <= 0 || rect.height() <= 0
                                || rect.left < 0 || rect.top < 0) {
                            image.recycle();
                            return;
                        }
                    }
                    // Scales the left crop to 100 pixels wide and applies the same factor to the
                    // right crop; for example, width 20 gives a scale of 5.
                    float scale = 100f / request.eyeRects[0].width();
                    matrix.postScale(scale, scale);
                    Bitmap leftEye = Bitmap.createBitmap(image,
                            request.eyeRects[0].left, request.eyeRects[0].top,
                            request.eyeRects[0].width(),
                            request.eyeRects[0].height(), matrix, false);
                    Bitmap rightEye = Bitmap.createBitmap(image,
                            request.eyeRects[1].left, request.eyeRects[1].top,
                            request.eyeRects[1].width(),
                            request.eyeRects[1].height(), matrix, false);
                    float blink = Blink.predictEye(leftEye, rightEye);
                    image.recycle();
                    leftEye.recycle();
                    leftEye = null;
                    rightEye.recycle();
                    rightEye = null;
                    // The face index is range-checked, and a blink only counts after more than
                    // five face frames in a row.
                    if (request.faceIndex < blinks.length
                            && request.faceIndex >= 0) {
                        blinks[request.faceIndex] = blink > 0.5d
                                && faceFrames > 5;
                    }
                    return;
                }
                // Sent from the preview-bytes path. The image is a copy of detectBuffer at preview
                // size, and the rects are in preview pixels. Orientation 1, 2 or 3 maps to 270,
                // 180 or 90 degrees.
                case MSG_PREVIEWFRAMEPROCESSWITHDETECTDATA: {
                    DetectRequest request = (DetectRequest) msg.obj;
                    int width = msg.arg1;
                    int height = msg.arg2;
                    int rotate = 0;
                    switch (orientation) {
                        case 1:
                            rotate = 270;
                            break;
                        case 2:
                            rotate = 180;
                            break;
                        case 3:
                            rotate = 90;
                            break;
                        default:
                            rotate = 0;
                            break;
                    }
                    // the YUV crop needs even coordinates
                    for (Rect rect : request.eyeRects) {
                        // Left and top round up and right and bottom round down; for example,
                        // (11,21,31,41) becomes (12,22,30,40).
                        if (rect.left % 2 != 0) {
                            rect.left += 1;
                        }
                        if (rect.top % 2 != 0) {
                            rect.top += 1;
                        }
                        if (rect.right % 2 != 0) {
                            rect.right -= 1;
                        }
                        if (rect.bottom % 2 != 0) {
                            rect.bottom -= 1;
                        }
                        if (rect.width() <= 0 || rect.height() <= 0
                                || rect.left < 0 || rect.top < 0) {
                            return;
                        }
                    }
                    int leftw = request.eyeRects[0].width();
                    int lefth = request.eyeRects[0].height();
                    // FaceCut rotates the crop, so for 90 or 270 degrees the bitmap's axes swap;
                    // an 18 by 20 rect at 270 needs a 20 by 18 bitmap.
                    if (rotate % 180 != 0) {
                        int temp = lefth;
                        lefth = leftw;
                        leftw = temp;
                    }
                    Bitmap leftEyeImage = Bitmap.createBitmap(leftw, lefth,
                            Bitmap.Config.ARGB_8888);
                    YuvEncodeJni.getInstance().FaceCut(request.imageData,
                            leftEyeImage, width, height, request.eyeRects[0].left,
                            request.eyeRects[0].right, request.eyeRects[0].top,
                            request.eyeRects[0].bottom, rotate, 0);
                    int rightw = request.eyeRects[1].width();
                    int righth = request.eyeRects[1].height();
                    if (rotate % 180 != 0) {
                        int temp = righth;
                        righth = rightw;
                        rightw = temp;
                    }
                    Bitmap rightEyeImage = Bitmap.createBitmap(rightw, righth,
                            Bitmap.Config.ARGB_8888);
                    YuvEncodeJni.getInstance().FaceCut(request.imageData,
                            rightEyeImage, width, height, request.eyeRects[1].left,
                            request.eyeRects[1].right, request.eyeRects[1].top,
                            request.eyeRects[1].bottom, rotate, 0);
                    float blink = Blink.predictEye(leftEyeImage, rightEyeImage);
                    leftEyeImage.recycle();
                    leftEyeImage = null;
                    rightEyeImage.recycle();
                    rightEyeImage = null;
                    if (request.faceIndex < blinks.length
                            && request.faceIndex >= 0) {
                        blinks[request.faceIndex] = blink > 0.5d
                                && faceFrames > 5;
                    }
                    return;
                }
                // Removing queued copies means a backlog of requests runs detectFaces once, on the
                // newest read-back.
                case MSG_DETECTFACE: {
                    removeMessages(MSG_DETECTFACE);
                    detectFaces();
                    return;
                }
                case MSG_CAPTUREPREVIEW: {
                    // Polls every 40 ms until onPreviewFrame has stored a frame.
                    if (!frameReady) {
                        if (previewHandler != null)
                            previewHandler.sendEmptyMessageDelayed(
                                    MSG_CAPTUREPREVIEW, 40);
                        return;
                    }
                    // Copies under frameBuffer's lock and clears frameReady, so each stored frame
                    // is detected at most once. A failed copy posts a new capture and tries again.
                    synchronized (frameBuffer) {
                        try {
                            System.arraycopy(frameBuffer, 0, detectBuffer, 0,
                                    frameBuffer.length);
                            frameReady = false;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            if (previewHandler != null)
                                previewHandler.obtainMessage(
                                        MSG_CAPTUREPREVIEW).sendToTarget();
                            return;
                        }
                    }
                    break;
                }
                // Faces were already supplied and scaled by scaleFaces, so the detector is not
                // called.
                case MSG_PREVIEWFRAMEPROCESSWITHDETECTFACE: {
                    break;
                }
                default:
                    return;
            }
            // Passes run 30 ms apart once the countdown is done and 1 ms apart while it is still
            // counting.
            int sleepTime = 30;
            if (msg.what == MSG_PREVIEWFRAMEPROCESSWITHDETECTFACE) {
                facesInfo = (FaceInfo[]) msg.obj;
            } else {
                synchronized (detectLock) {
                    if (detector != null)
                        facesInfo = detector.onFaceDetect(detectorHandle,
                                detectBuffer, previewWidth, previewHeight,
                                orientation);
                }
            }
            // Starting from 12, passes 1 to 11 leave countdown above 0 and report no faces; pass
            // 12 reaches 0 and uses the result. Later passes clamp at 0.
            countdown--;
            if (countdown <= 0) {
                countdown = 0;
                if (facesInfo != null && facesInfo.length != 0) {
                    // Eye jobs are only replaced and sent while a sticker is loaded.
                    if (sticker != null && sticker.isLoaded() && eyeHandler != null) {
                        eyeHandler.removeMessages(DetectHandler.MSG_PREVIEWFRAMEPROCESSWITHDETECTDATA);
                    }
                    List<FaceInfo> infoList = new ArrayList<FaceInfo>();
                    final Rect frameRect = orientation % 2 == 0 ? previewRect
                            : rotatedRect;
                    sortFacesBySize(facesInfo);
                    for (int idx = 0, faceCount = 0; idx < facesInfo.length
                            && faceCount < FACE_COUNT; idx++) {
                        if (frameRect.contains(facesInfo[idx].getFaceRect())) {
                            if (sticker != null && sticker.isLoaded() && eyeHandler != null) {
                                // detectBuffer is cloned because the next capture pass overwrites
                                // it.
                                eyeHandler
                                        .obtainMessage(
                                                DetectHandler.MSG_PREVIEWFRAMEPROCESSWITHDETECTDATA,
                                                previewWidth,
                                                previewHeight,
                                                new DetectRequest(
                                                        faceCount,
                                                        detectBuffer.clone(),
                                                        getEyeRects(facesInfo[idx])))
                                        .sendToTarget();
                            }
                        }
                        // Scale 1, because this detection already ran at preview resolution.
                        rotatePoints(facesInfo[idx], facing,
                                orientation, previewWidth, previewHeight, 1.0F);
                        infoList.add(facesInfo[idx]);
                        faceCount++;
                    }
                    facesInfo = new FaceInfo[infoList.size()];
                    infoList.toArray(facesInfo);
                    infoList.clear();
                }
                onFacesDetected(facesInfo);
            } else {
                // Warm-up passes clear the slots and add to the missing-frame count.
                onFacesDetected(null);
                sleepTime = 1;
            }
            // Schedules the next capture; the loop ends once stopPreviewDetection has set
            // previewHandler to null.
            if (previewHandler != null)
                previewHandler.sendEmptyMessageDelayed(MSG_CAPTUREPREVIEW,
                        sleepTime);
        }
    }

    /**
     * One eye-crop job: the face's slot, a private copy of the frame bytes, and two eye rects that
     * the handler changes in place.
     */
    public class DetectRequest {
        public int faceIndex;
        public byte[] imageData;
        public Rect[] eyeRects;

        public DetectRequest(int faceIndex, byte[] imageData, Rect[] eyeRects) {
            this.faceIndex = faceIndex;
            this.imageData = imageData;
            this.eyeRects = eyeRects;
        }
    }

    /**
     * Only acts while the preview thread exists. Setting countdown to 0 lets these faces be used
     * without the warm-up.
     */
    public synchronized void scaleFaces(final FaceInfo[] faces, int targetWidth,
                                        int sourceWidth) {
        if (previewHandler != null) {
            countdown = 0;
            // The target width is capped at the source width, for example 600 against 480 becomes
            // 480.
            if (targetWidth >= sourceWidth)
                targetWidth = sourceWidth;
            if (targetWidth != previewHeight && faces != null
                    && faces.length > 0) {
                // For previewHeight 720 and target 240 the scale is 3, so left 50 becomes 150. The
                // int rect fields truncate: 33 × 2.8125 gives 92.
                final float scale = previewHeight * 1.0F / targetWidth;
                for (FaceInfo info : faces) {
                    Rect rect = info.getFaceRect();
                    float[] pts = info.points;
                    rect.left *= scale;
                    rect.right *= scale;
                    rect.top *= scale;
                    rect.bottom *= scale;
                    for (int i = 0; i < pts.length; ++i) {
                        pts[i] *= scale;
                    }
                }
            }
            // The faces are changed in place before posting, so the caller's objects are scaled
            // too. The preview thread then treats them as one detection pass.
            Message message = new Message();
            message.what = DetectHandler.MSG_PREVIEWFRAMEPROCESSWITHDETECTFACE;
            message.obj = faces;
            previewHandler.sendMessage(message);
        }
    }

    /**
     * Builds each eye rect as the bounding box of points 39–50 and 51–62, read from the flat array
     * with x at 2i and y at 2i+1. Each box is padded by a tenth of the face-rect width.
     */
    public Rect[] getEyeRects(FaceInfo info) {
        Rect[] eyeRects = new Rect[]{new Rect(), new Rect()};
        float xmin = 0.0f, ymin = 0.0f, xmax = 0.0f, ymax = 0.0f, eyeLength = info.getFaceRect().width() / 10.0f;
        for (int i = 39; i < 51; i++) {
            if (xmin == 0.0f || xmin > info.points[2 * i]) {
                xmin = info.points[2 * i];
            }
            if (ymin == 0.0f || ymin > info.points[2 * i + 1]) {
                ymin = info.points[2 * i + 1];
            }
            if (xmax == 0.0f || xmax < info.points[2 * i]) {
                xmax = info.points[2 * i];
            }
            if (ymax == 0.0f || ymax < info.points[2 * i + 1]) {
                ymax = info.points[2 * i + 1];
            }
        }
        // For face width 200 the pad is 20, so x from 100 to 140 gives left 80 and right 160.
        eyeRects[0].top = (int) (ymin - eyeLength);
        eyeRects[0].bottom = (int) (ymax + eyeLength);
        eyeRects[0].left = (int) (xmin - eyeLength);
        eyeRects[0].right = (int) (xmax + eyeLength);
        // The bounds are reset so the second eye's box is not mixed with the first.
        ymin = xmin = ymax = xmax = 0.0f;
        for (int i = 51; i < 63; i++) {
            if (xmin == 0.0f || xmin > info.points[2 * i]) {
                xmin = info.points[2 * i];
            }
            if (ymin == 0.0f || ymin > info.points[2 * i + 1]) {
                ymin = info.points[2 * i + 1];
            }
            if (xmax == 0.0f || xmax < info.points[2 * i]) {
                xmax = info.points[2 * i];
            }
            if (ymax == 0.0f || ymax < info.points[2 * i + 1]) {
                ymax = info.points[2 * i + 1];
            }
        }
        eyeRects[1].top = (int) (ymin - eyeLength);
        eyeRects[1].bottom = (int) (ymax + eyeLength);
        eyeRects[1].left = (int) (xmin - eyeLength);
        eyeRects[1].right = (int) (xmax + eyeLength);
        return eyeRects;
    }

    /**
     * Still-image path. Each face is fitted at the image size, and the drawer's output bytes
     * become the input for the next face. With no faces or no drawer, data is returned unchanged.
     */
    public synchronized byte[] renderSticker(byte[] data, int width,
                                             int height, FaceInfo[] facesInfo) {
        if (facesInfo != null && facesInfo.length > 0) {
            if (sticker != null) {
                // One angle array is reused for every face, and each face is fitted just before
                // its angles are read.
                float[] eulerAngles = new float[3];
                for (int i = 0; i < facesInfo.length; i++) {
                    Aw3dApi.AW3DFitting(width, height,
                            facesInfo[i].points);
                    eulerAngles[0] = (float) Math
                            .toDegrees(Aw3dApi.AW3DRoll());
                    eulerAngles[1] = (float) Math
                            .toDegrees(Aw3dApi.AW3DPitch());
                    eulerAngles[2] = (float) Math
                            .toDegrees(Aw3dApi.AW3DYaw());
                    data = sticker.renderFaceOnImage(data, width, height, i,
                            facesInfo[i].getPointsArray(), eulerAngles);
                }
            }
        }
        return data;
    }

    /**
     * Returns 0 in every case.
     */
    private int checkReady() {
        return 0;
    }
}
