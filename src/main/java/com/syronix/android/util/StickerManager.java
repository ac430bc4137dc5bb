/*
 * Wraps a StickerRenderer so camera frames, as GL textures or as ARGB/NV21 byte arrays, come back
 * with stickers drawn on detected faces. The constructor builds the renderer, starts an
 * OrientationHelper and sets up face detection, either at once or on a StickerInitTask thread;
 * until initialized is true, drawing and processing methods return their input. Byte-array paths
 * run face detection through AwFaceDetectApi with faceHandle and pass the faces to the renderer,
 * converting NV21 to ARGB and back around it. On the GL side, setPreviewSize must come before
 * onInit, which builds two framebuffers; release tears everything down.
 */
package com.syronix.android.util;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zendetor.aw3d.Aw3dApi;
import com.syronix.android.Blink;
import com.syronix.android.gif.GifRecorder;
import com.syronix.android.gif.OnGifEncodeListener;
import com.syronix.android.sticker.StickerApi;
import com.syronix.android.sticker.faceu.MTFaceUInfoManager;
import com.syronix.android.sticker.faceu.FaceuTextureHelper;
import com.syronix.android.sticker.faceu.StickerRenderer;
import com.syronix.facesdk.AwFaceDetectApi;
import com.syronix.facesdk.FaceInfo;
import com.syronix.yuvUtil.YuvEncodeJni;
import device.sensor.orientation.helper.util.OrientationHelper;

/**
 * 需要将预览数据传递给本工具是用于处理人脸检测以及渲染
 * 渲染仅支持argb或者nv21
 */
public class StickerManager {

    private static final String LOG_TAG = "AW_StickerManager";
    private static final String SDK_VERSION = "SYRONIX_STICKER_V3.7.4";
    public final static int GIF_WIDTH = 240;
    /**
     * Static and read when a manager is constructed, so a change only affects managers built
     * afterwards; when true the inner detector is neither initialized nor destroyed.
     */
    private static boolean noInnerFace = false;
    private static boolean loggable = false;

    /**
     * 0度
     */
    public static final int FACE_UP = 0;
    /**
     * 90旋转
     */
    public static final int FACE_RIGHT = 1;
    /**
     * 180
     */
    public static final int FACE_DOWN = 2;
    /**
     * 270
     */
    public static final int FACE_LEFT = 3;
    /**
     * 最大侧面角度的大小Left/Right
     */
    private static int sideFaceLR = 30;
    /**
     * 最大侧面角度的大小Up/Down
     */
    private static int sideFaceUD = 170;
    public static final int LOW_PRECISION = 0;
    public static final int MEDIUM_PRECISION = 1;
    public static final int HIGH_PRECISION = 2;

    /**
     * Shared by all managers; the constructor hands the current one to the renderer and
     * initFaceDetection calls its onFaceDetectInit, so replace it before constructing.
     */
    private static StickerFaceInfoDetector faceInfoDetector = new AwFaceInfoDetector();

    private StickerRenderer renderer;
    private OrientationHelper orientationHelper;
    private GifRecorder gifRecorder;
    private int viewWidth, viewHeight, previewWidth, previewHeight;
    /**
     * -1 means no detector handle; it is set by initFaceDetection, replaced by setSync and reset
     * to -1 in release.
     */
    private int faceHandle = -1;
    /**
     * Index 0 pairs with the preview-sized texture and index 1 with the view-sized texture; a
     * texture value of -1 marks that nothing is allocated.
     */
    private int[] frameBuffer = new int[2], frameBufferTexture = new int[2];
    /**
     * Gates drawSticker and the processing methods, which hand back their input unchanged while it
     * is false.
     */
    private boolean initialized;
    /**
     * Starts at 1, the value of Camera.CameraInfo.CAMERA_FACING_FRONT.
     */
    private int cameraInfo = 1;

    /**
     * Defaults precision to 2, the HIGH_PRECISION value, and takes the model directory from
     * StickerPaths.
     */
    public StickerManager(Context mContext) {
        this(mContext, 2);
    }

    public StickerManager(Context mContext, int precise) {
        this(mContext, precise, StickerPaths.getModelDir(mContext));
    }

    public StickerManager(Context mContext, int precise, String modelPath) {
        renderer = new StickerRenderer(mContext, precise, modelPath);
        renderer.reload();

        // Reads the static noInnerFace as it is now, so setNoInnerFace must be called before
        // construction to take effect.
        renderer.setDetectDisabled(noInnerFace);
        renderer.setDetector(faceInfoDetector);

        // Marks both textures unallocated so onInit knows to create them.
        frameBufferTexture[0] = -1;
        frameBufferTexture[1] = -1;

        orientationHelper = new OrientationHelper(mContext);
        orientationHelper.setListener(new StickerCallback(this));
        orientationHelper.start();

        // May hand detection setup to a background thread, in which case initialized is still
        // false when the constructor returns.
        initFaceDetection(mContext, modelPath);
        // create GIF recorder in the app's files directory
        gifRecorder = new GifRecorder(mContext.getFilesDir().getAbsolutePath());
        // pass the recorder to renderer
        renderer.setGifRecorder(gifRecorder);

    }

    /**
     * 必须在GL环境下调用
     *
     * @param textureId     渲染前数据
     * @param framebufferId 不可为空
     * @param flipvertical  是否翻转顶点
     * @param fliphorizontal  是否翻转顶点
     * @return 渲染后fbo
     */
    public synchronized int drawSticker(int textureId, int framebufferId, boolean flipvertical, boolean fliphorizontal) {
        // Without initialization the source texture id comes straight back, so the caller shows
        // the unprocessed frame.
        return initialized ? renderer.renderFrame(textureId, framebufferId, flipvertical, fliphorizontal):textureId;
    }

    /** GLSurfaceView环境初始化 gl*/
    public void onInit(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        // Frees any earlier framebuffers first, which leaves frameBufferTexture[0] at -1, so the
        // block below runs on every call and rebuilds both at the current sizes.
        releaseTextures();
        if(-1 == frameBufferTexture[0]) {
            frameBuffer = new int[2];
            GLES20.glGenFramebuffers(2, frameBuffer, 0);

            // 初始化预览
            frameBufferTexture[0] = FaceuTextureHelper.createTexture(GLES20.GL_TEXTURE_2D);
            // Passes the preview height before the width; if setPreviewSize has not run, both are
            // still 0 and the texture is allocated at 0 by 0.
            FaceuTextureHelper.allocateTexture(frameBufferTexture[0], GLES20.GL_TEXTURE_2D,
                    previewHeight, previewWidth);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTexture[0], 0);

            // 初始化可视区域
            frameBufferTexture[1] = FaceuTextureHelper.createTexture(GLES20.GL_TEXTURE_2D);
            FaceuTextureHelper.allocateTexture(frameBufferTexture[1], GLES20.GL_TEXTURE_2D,
                    viewWidth, viewHeight);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[1]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTexture[1], 0);
            // Leaves the preview framebuffer bound when setup ends.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);

            // 绑定结果到原始纹理
            updateViewSize(frameBuffer[0], frameBufferTexture[0]);
            // 绑定渲染源到渲染结果
            setRenderArea(frameBuffer[1], frameBufferTexture[1], viewWidth, viewHeight);
            // set render buffers
            renderer.prepareBuffers();
        }
        if(loggable) {
            String message = "onInit : " + width + "x" + height;
        }
    }

    /**
     * 处理
     *
     * @param argb argb原始数据
     * @param width  宽
     * @param height 高
     * @return 渲染后的数据
     */
    public synchronized byte[] processARGB(byte[] argb, int width, int height) {
        if(!initialized) {
            Log.e(LOG_TAG, "not init yet.");
            return argb;
        }

        /** 转换图片到指定大小*/
        int targetWidth = width > 1000 ? 1000 : width;
        // Detection runs on a copy at most 1000 pixels wide with the aspect kept: a 2000x1500
        // frame gives widthRatio 0.5 and a 1000x750 copy, while widths up to 1000 keep ratio 1 and
        // skip scaling.
        float widthRatio = ((float) targetWidth) / width;
        int targetHeight = (int) (height * widthRatio);
        byte[] resizeARGB = widthRatio != 1 ? StickerApi.scaleARGB(argb, width, height, targetWidth, targetHeight)
                : argb;

        /** 检测*/
        FaceInfo[] detectData = AwFaceDetectApi.detectPicData(faceHandle, resizeARGB, targetWidth, targetHeight,
                8, 0, 1, false);

        /** 设置_放大人脸*/
        if (null == detectData || detectData.length < 1) {
            // With no face found the original frame is returned with no sticker drawn.
            Log.e(LOG_TAG, "process error : no person!");
            return argb;
        }
        // Divides every point coordinate by the ratio to map it back to full size, so with ratio
        // 0.5 a point at 300 becomes 600.
        if (widthRatio != 1) {
            if (null != detectData && detectData.length > 0) {
                for (int idx = 0; idx < detectData.length; idx++) {
                    for (int pointIdx = 0; pointIdx < detectData[idx].points.length; pointIdx++) {
                        detectData[idx].points[pointIdx] /= widthRatio;
                    }
                }
            }
        }

        /** 渲染*/
        return renderer.renderSticker(argb, width, height, detectData);
    }

    /**
     * Unlike processARGB it is not synchronized, does not scale, and passes the detection result
     * straight to the renderer whether or not faces were found.
     */
    public byte[] processARGB_track(byte[] argb, int width, int height) {
        if(!initialized) {
            Log.e(LOG_TAG, "not init yet.");
            return argb;
        }

        FaceInfo[] faces = AwFaceDetectApi.detectBuffer(faceHandle, argb, width, height,
                8, 0, 1, false);

        return renderer.renderSticker(argb, width, height, faces);
    }

    /**
     * @param nv21 要处理的数据
     * @param width  宽
     * @param height 高
     * @return 处理后的数据
     */
    public byte[] processNV21(byte[] nv21, int width, int height) {
        // nv21 -> argb
        byte[] argb = YuvEncodeJni.getInstance().Yuv2Rgb(nv21, ImageFormat.NV21, width, height, 0);
        // do process
        argb = processARGB(argb, width, height);
        // argb -> nv21
        nv21 = YuvEncodeJni.getInstance().Argb2Yuv(argb, width, height, width * 4,
                ImageFormat.NV21, Build.VERSION.SDK_INT > 19);
        // Round-trips through ARGB with a row stride of width*4; when processARGB returns its
        // input unprocessed, the result is only the reconverted frame, not the original array.
        return nv21;
    }

    /**
     * Detects on the original NV21 bytes but draws on an ARGB copy, then converts back to NV21
     * with the same stride as processNV21.
     */
    public byte[] processNV21_track(byte[] nv21, int width, int height) {
        if(!initialized) {
            Log.e(LOG_TAG, "not init yet.");
            return nv21;
        }

        byte[] argb = YuvEncodeJni.getInstance().Yuv2Rgb(nv21, ImageFormat.NV21, width, height, 0);

        FaceInfo[] faces = AwFaceDetectApi.detectBuffer(faceHandle, nv21, width, height,
                4, 0, 1, false);

        argb = renderer.renderSticker(argb, width, height, faces);

        nv21 = YuvEncodeJni.getInstance().Argb2Yuv(argb, width, height, width * 4,
                ImageFormat.NV21, Build.VERSION.SDK_INT > 19);
        return nv21;
    }

    /**
     * @param argb 渲染前argb
     * @param width  宽
     * @param height 高
     * @param faceInfo 当前预览人脸点信息
     * @return 经过渲染后的argb
     */
    public byte[] processARGB(byte[] argb, int width, int height, FaceInfo[] faceInfo) {
        // Skips detection and the initialized check; the faces the caller supplies go to the
        // renderer as given.
        return renderer.renderSticker(argb, width, height, faceInfo);
    }

    /**
     * Tears down in a fixed order: renderer, Blink, the detector handle unless noInnerFace, the 3D
     * engine, then orientation, GL objects and the GIF recorder; the GLES20 deletes in
     * releaseTextures need a current GL context.
     */
    public void release() {
        renderer.release();
        Blink.destroy();
        if(!noInnerFace) {
            // Uses whichever detector is installed now, which differs from the one that produced
            // the handle if setFaceInfoDetector ran in between.
            faceInfoDetector.onFaceDetectDestroy(faceHandle);
            faceHandle = -1;
            renderer.setDetectorHandle(faceHandle);
        }
        Aw3dApi.AW3DDestroy();
        // Clears initialized so later frames pass through unprocessed.
        initialized = false;
        orientationHelper.stop();
        // clear resources
        releaseTextures();
        gifRecorder.release();
    }

    /**
     * 设置相机前后视
     *
     * @param cameraInfo {@link Camera.CameraInfo#CAMERA_FACING_FRONT}&{@link Camera.CameraInfo#CAMERA_FACING_BACK}
     */
    public void setCameraInfo(int cameraInfo) {
        this.cameraInfo = cameraInfo;
        renderer.setFacing(cameraInfo);
        // Recomputes the renderer orientation from the new facing and the current device
        // orientation; a front camera at 90 degrees gives 2.
        renderer.setOrientation(computeRotation(this.cameraInfo, OrientationHelper.getDeviceOrientation()));
        if(loggable) {
            String message = "setCameraInfo : " + cameraInfo;
        }
    }

    public void setGifListener(OnGifEncodeListener listener) {
        gifRecorder.setListener(listener);
    }

    public void setGifMaxSeconds(int timeout) {
        gifRecorder.setTimeoutSeconds(timeout);
        if(loggable) {
            String message = "setGifMaxSeconds : " + timeout;
        }
    }

    public void setPlaySound(boolean playSound) {
        // Forwards the flag to the renderer's setStickerEnabled.
        renderer.setStickerEnabled(playSound);
        if(loggable) {
            String message = "setPlaySound : " + playSound;
        }
    }

    public void setPreviewData(byte[] detectData) {
        renderer.onPreviewFrame(detectData);
    }

    /**
     * @deprecated 废弃了检测人脸
     */
    @Deprecated
    public void setPreviewFaceInfo(FaceInfo[] faceInfo, int width, int height) {
        if (noInnerFace) {
            renderer.scaleFaces(faceInfo, width, height);
        }
    }

    public void setPreviewSize(int width, int height) {
        renderer.setPreviewSize(width, height);
        this.previewWidth = width;
        this.previewHeight = height;
        if(loggable) {
            String message = "setPreviewSize : " + width + "x" + height;
        }
    }

    public int setStickerPath(String path) {
        if(loggable) {
            String message = "setStickerPath : " + path;
        }
        return renderer.setStickerPath(path);
    }

    public void setSync(boolean isVideo) {
        // Replaces faceHandle with the handle the renderer returns, so later detection and release
        // use that handle.
        faceHandle = renderer.switchLivePreview(isVideo);
        if(loggable) {
            String message = "setSync : " + isVideo;
        }
    }

    public void setTypeListener(StickerListener typeListener) {
        renderer.setListener(typeListener);
    }

    public boolean startGif() {
        // Refuses to record while the renderer's model path is null or empty, returning false
        // without touching the recorder.
        if(TextUtils.isEmpty(StickerRenderer.getModelPath())) {
            return false;
        }
        gifRecorder.startRecording();
        return true;
    }

    public void stopGif() {
        gifRecorder.endCapture(true);
    }

    public static void setLoggable(boolean enabled) {
        loggable = enabled;
    }

    /**
     * @param sideLR Left/Right
     * @param sideUD Up/Down
     * @deprecated
     */
    @Deprecated
    public static void setSideFace(int sideLR, int sideUD) {
        sideFaceLR = sideLR;
        sideFaceUD = sideUD;
    }

    public static void setFaceInfoDetector(StickerFaceInfoDetector listener) {
        // A null detector is ignored and the previous one kept.
        if (null != listener) faceInfoDetector = listener;
    }

    /**
     * 不再检测人脸，走外部检测算法
     *
     * @deprecated
     */
    @Deprecated
    public static void setNoInnerFace(boolean b) {
        noInnerFace = b;
        if(loggable) {
            String message = "setNoInnerFace : " + b;
        }
    }

    public static void setStickerSpeed(int StickerWindow) {
        MTFaceUInfoManager.setFrameRate(StickerWindow);
        if(loggable) {
            String message = "setStickerSpeed : " + StickerWindow;
        }
    }

    public static boolean isLoggable() { return loggable; }

    public static boolean isNoInnerFace() { return noInnerFace; }

    public static StickerFaceInfoDetector getFaceInfoDetector() { return faceInfoDetector; }

    /**
     * These static accessors let outside code read and set a manager's handle, facing and
     * initialized flag and reach its renderer; setting initialized to true is what lets drawing
     * and processing run.
     */
    public static int getFaceHandle(StickerManager manager) { return manager.faceHandle; }

    public static int setFaceHandle(StickerManager manager, int faceHandle) { return manager.faceHandle = faceHandle; }

    public static int getCameraInfo(StickerManager manager) { return manager.cameraInfo; }

    public static StickerRenderer getRenderer(StickerManager manager) { return manager.renderer; }

    public static boolean setInitialized(StickerManager manager, boolean initialized) { return manager.initialized = initialized; }

    public static int rotationOf(StickerManager manager, int cameraInfo, int degrees) { return manager.computeRotation(cameraInfo, degrees); }

    @Deprecated
    public static int getSideFaceUD() {
        return sideFaceUD;
    }

    @Deprecated
    public static int getSideFaceLR() {
        return sideFaceLR;
    }

    /**
     * 必须为{@link GLES20#GL_FRAMEBUFFER}
     */
    private void setRenderArea(int frameBufferId, int textureId, int width, int height) {
        // Gives the renderer the view-sized framebuffer and texture as its output target.
        renderer.setOutputSize(frameBufferId, textureId, width, height);
    }

    /**
     * Registers the preview-sized framebuffer and texture as the renderer's source and hands the
     * same framebuffer id to the GIF recorder's setRotation.
     */
    private void updateViewSize(int frameBufferId, int textureId) {
        renderer.setSourceTextures(frameBufferId, textureId);
        gifRecorder.setRotation(frameBufferId);
    }

    /**
     * 初始化人脸跟踪
     */
    private void initFaceDetection(Context context, String modelPath) {
        // When models are already present, setup runs here and initialized becomes true at once;
        // otherwise a StickerInitTask thread is started and initialized is left false here.
        if (StickerPaths.isModelReady(context)) {
            Blink.init(StickerPaths.getLicensePath(context));
            if (!noInnerFace) {
                // Passes the license path, 3 as preciseLandPoint and the model path to the
                // detector; the returned handle also goes to the renderer.
                faceHandle = faceInfoDetector.onFaceDetectInit(StickerPaths.getLicensePath(context),
                        3, modelPath);
                renderer.setDetectorHandle(faceHandle);
            }
            initialized = true;
        } else {
            new Thread(new StickerInitTask(this, context, modelPath)).start();
        }
        // Runs in both branches, whether setup finished here or went to the background thread.
        Aw3dApi.AW3DInit();
        StickerApi.getVersion();
    }

    private void releaseTextures() {
        // Deletes both framebuffers and both textures together, guarded only by the first texture,
        // then marks both unallocated so a second call does nothing.
        if(-1 != frameBufferTexture[0]) {
            GLES20.glDeleteFramebuffers(frameBufferTexture.length, frameBuffer, 0);
            GLES20.glDeleteTextures(frameBufferTexture.length, frameBufferTexture, 0);
            frameBufferTexture[0] = frameBufferTexture[1] = -1;
        }
    }

    /**
     * Calculate the rotation passed to the renderer.
     *
     * @param info                 the camera facing
     * @param rotationDegrees      the current rotation degrees
     * @return the rotation for the renderer
     */
    private int computeRotation(final int info, final int rotationDegrees) {
        // Maps facing and degrees to a renderer orientation from 0 to 3. Front: 90 gives 2, 180
        // gives 3, 270 gives 0, 0 or anything else gives 1. Back: 0 gives 3, 90 gives 2, 270 gives
        // 0, 180 or anything else gives 1. Degrees go through % 360 first, so 450 acts like 90,
        // while negative values fall to the default.
        int result;
        if (Camera.CameraInfo.CAMERA_FACING_FRONT == info) {
            switch (rotationDegrees % 360) {
                case 90:
                    result = 2;
                    break;
                case 180:
                    result = 3;
                    break;
                case 270:
                    result = 0;
                    break;
                case 0:
                default:
                    result = 1;
                    break;
            }
        } else {
            switch (rotationDegrees % 360) {
                case 0:
                    result = 3;
                    break;
                case 90:
                    result = 2;
                    break;
                case 270:
                    result = 0;
                    break;
                case 180:
                default:
                    result = 1;
                    break;
            }
        }
        return result;
    }

}
