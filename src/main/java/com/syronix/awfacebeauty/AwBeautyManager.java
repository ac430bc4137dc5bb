/*
 * Wraps face detection, skin-mask segmentation and the beauty renderer in one manager that serves
 * both live camera frames and single still images. The constructor starts an accelerometer whose
 * direction, combined with the camera's mounting orientation, keeps mFaceOri current. It then
 * initialises the mask and face libraries, copying their models on a background worker first when
 * they are absent. For live use, initGL and setCameraInfo must both be called before drawBeauty;
 * onPreviewData feeds landmarks through setFaceInfo, whose hasFace flag picks the face-aware or
 * soft drawing path, and onPreviewSkinDetect computes masks on its own thread. processNV21 and
 * processRGBA instead build a throwaway AwBeautyShot from the stored levels, and release and
 * releaseGL free the non-GL and GL resources separately.
 */
package com.syronix.awfacebeauty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.OrientationEventListener;

import com.syronix.awfacebeauty.acceler.Accelerometer;
import com.syronix.awfacebeauty.acceler.IDirectionListener;
import com.syronix.awfacebeauty.util.LicenseCopyUtil;
import com.syronix.awfacebeauty.util.OpenGLUtils;
import com.syronix.awfacebeauty.util.PlusFaceModelUtil;
import com.syronix.awfacebeauty.util.PlusFaceOrientationUtil;
import com.syronix.awfacebeauty.util.SkinMaskModelUtil;
import com.syronix.awfacebeauty.util.SurfaceRender;
import com.syronix.awfacebeauty.util.ThreadManager;
import com.syronix.facesdk.AwFaceDetectApi;
import com.syronix.facesdk.FaceInfo;
import com.syronix.skinmask.AwSkinMaskApi;

/**
 * 美颜管理类
 *
 * 人脸检测使用说明,有两种使用方式：
 * 1. 自带人脸检测。
 * 2. 自行实现人脸检测。详见{@link AwBeautyManager#setFaceInfoDetector(BeautyFaceInfoDetector)}
 *
 */
public class AwBeautyManager {
    public static final String TAG = AwBeautyManager.class.getSimpleName();
    /**
     * Shared by all instances; initSdk hands its value to the mask library only once, so a later
     * setLoggable call changes only this class's own logging.
     */
    private static boolean LOGGABLE = false;
    /**
     * Edge length of the square skin mask: every segmentMask call here asks for a 112 by 112
     * result, and every setMask call declares that same size.
     */
    private static final int SKIN_PRECISION = 112;
    /**
     * Degree values matched by drawBeauty's angle switches; any other angle gets no rotation, only
     * the flips.
     */
    public static final int ROTATE_0 = 0;
    public static final int ROTATE_90 = 90;
    public static final int ROTATE_180 = 180;
    public static final int ROTATE_270 = ROTATE_90 * 3;

    @SuppressLint("StaticFieldLeak")
    private static BeautyFaceInfoDetector mFaceDetector = new BeautyFaceInfoDetector() {
        @Override
        public boolean requestDetectData() {
            return true;
        }

        @Override
        public int onFaceDetectInit(String path, int retryCount, String license) {
            int handle = AwFaceDetectApi.init(path, 9, retryCount, license);
            return handle;
        }

        @Override
        public FaceInfo[] onFaceDetect(int handle, byte[] data, int w, int h, int direction) {
            // Uses data code 4, the same code processNV21 passes for NV21 data, with the
            // orientation the caller supplies from mFaceOri.
            FaceInfo[] result = AwFaceDetectApi.detectBuffer(handle, data, w, h, 4, direction, 1, false);
            return result;
        }

        @Override
        public void onFaceDetectDestroy(int faceHandle) {
            AwFaceDetectApi.destroy(faceHandle);
        }
    };

    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    private AwBeautyFrame mAwBeautyFrame;
    private SurfaceRender mRender;

    private int mCurrentCameraId;
    /**
     * Index 0 is the face-pass texture sized mTextureW by mTextureH and attached to
     * mFrameBuffers[0]; index 1 is the output texture sized by drawBeauty's width and height and
     * attached to mFrameBuffers[1]. -1 marks a texture not yet created.
     */
    private int[] mStickerId = new int[2];
    private int[] mFrameBuffers = new int[2];
    private int mTextureW, mTextureH;
    /**
     * Set by setCameraInfo and consumed by drawBeauty, so texture deletion happens on the thread
     * that draws.
     */
    private boolean resetTex = false;
    private Accelerometer accelerometer;
    /**
     * Written by setFaceInfo; drawBeauty reads it to choose between the two-pass face path and the
     * single soft-beauty pass.
     */
    private boolean hasFace = false;

    /**
     * -1 means no detector handle; the still-image methods create a temporary handle in that case
     * and set this back to -1 afterwards.
     */
    private int mFaceHandle = -1;
    /**
     * Face orientation code from PlusFaceOrientationUtil, refreshed by accelerometer callbacks and
     * by setCameraInfo, and read by live detection and live skin masks.
     */
    private int mFaceOri = 1;

    private float[] mIdentity = new float[16];
    private float[] matrix = new float[16];

    /**
     * 22 defaults; setBeautyLevel with type 22 overwrites indices 0 to 7 and restores indices 8 to
     * 21 from this array.
     */
    private static float[] DEFAULT_LEVELS = new float[]{0.6f,0.6f,0.6f,0.6f,0.6f,0.6f,0.6f,0.6f,
            0.0f,0.0f,0.0f,0.5f,0.5f,0.0f,0.5f,0.5f,0.5f,0.5f,0.0f,0.0f,0.0f,0.0f,};

    /**
     * Holds the current levels so still-image processing can load them into a fresh AwBeautyShot
     * even when no live frame exists.
     */
    private float[] mLevels = new float[DEFAULT_LEVELS.length];
    private float mAILightLevel = 0.0f;
    private boolean isInited = false;
    /**
     * True while a mask job is queued or running; onPreviewSkinDetect drops frames until the
     * worker clears it.
     */
    private boolean mSkinDetecting = false;
    /**
     * Reused copy of the preview frame handed to the worker, so the caller may refill its own
     * buffer at once.
     */
    private byte[] mSkinData;
    private Handler mSkinHandle;
    private boolean isLite;
    private String license;

    /**
     * 获取jpeg旋转角度
     *   90
     * 180   0
     *   270
     *
     * @param direction 设备方向
     * @return 旋转角度，方向未知时为0
     */
    private int getJpegRotation(int direction) {
        // Front cameras subtract the device direction and back cameras add it, each modulo 360,
        // and the +360 keeps the front result non-negative. For example, a front camera mounted at
        // 270 with the device at 90 gives (270 - 90 + 360) % 360 = 180, and a back camera at 90
        // with the device at 90 also gives 180.
        int jpegRotation = 0;
        if (direction != OrientationEventListener.ORIENTATION_UNKNOWN) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCurrentCameraId, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                jpegRotation = (info.orientation - direction + 360) % 360;
            } else {
                jpegRotation = (info.orientation + direction) % 360;
            }
        }
        return jpegRotation;
    }

    /**
     * 创建AwBeautyManager，默认使用模型目录下的license文件
     *
     * @param context   上下文
     * @param isLite    标准版or高配版
     */
    public AwBeautyManager(Context context, boolean isLite) {
        this(context, isLite, LicenseCopyUtil.getModelPath(context) + "/AW_FaceBeauty_License.data");
    }


    /**
     * 创建AwBeautyManager
     *
     * @param context   上下文
     * @param isLite    标准版or高配版
     * @param licenseKey    license文件的路径
     */
    public AwBeautyManager(Context context, boolean isLite, String licenseKey) {
        // Each instance starts from its own copy of the defaults, so setBeautyLevel never writes
        // into DEFAULT_LEVELS.
        for (int i = 0; i < mLevels.length; i++) {
            mLevels[i] = DEFAULT_LEVELS[i];
        }
        this.isLite = isLite;
        this.license = licenseKey;
        // Only the application context is kept, which lives as long as the process rather than as
        // long as a single activity.
        mContext = context.getApplicationContext();
        mStickerId[0] = -1;
        mStickerId[1] = -1;
        accelerometer = new Accelerometer(mContext);
        // Each direction change recomputes mFaceOri for the currently selected camera, so
        // detection follows device rotation without the caller doing anything.
        accelerometer.setDirectionListener(new IDirectionListener() {
            @Override
            public void onDirectionChanged(int direction) {
                int jpegRotation = getJpegRotation(direction);
                mFaceOri = PlusFaceOrientationUtil.dupFaceOrientation(jpegRotation);
            }
        });
        accelerometer.start();

        initSdk(mContext, licenseKey);
        Matrix.setIdentityM(mIdentity, 0);
    }

    /**
     * 初始化AW美颜SDK
     *
     * @param context     上下文
     * @param licensePath license文件的路径
     */
    private synchronized void initSdk(Context context, String licensePath) {
        // These settings are applied before either init path runs, including the deferred one.
        AwSkinMaskApi.setThreadNum(4);
        AwSkinMaskApi.setMNNForwardType(0);
        AwSkinMaskApi.setBlurEffectParams(8, 180);
        AwSkinMaskApi.setLogable(LOGGABLE);

        // When the model is missing, it is copied and then initialised on a ThreadManager worker,
        // so this method can return before the mask library is ready.
        if (!SkinMaskModelUtil.isModelExists(context)) {
            // 模型不存在时异步拷贝后再初始化
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    new SkinMaskModelUtil().doCopy(context);
                    int skinRet = AwSkinMaskApi.init(SkinMaskModelUtil.getModelPath(context), SKIN_PRECISION);
                    if (LOGGABLE) {
                        Log.e(TAG, "AwBeautyManager skin init : " + skinRet);
                    }
                }
            });
        } else {
            int skinRet = AwSkinMaskApi.init(SkinMaskModelUtil.getModelPath(context), SKIN_PRECISION);
            if (LOGGABLE) {
                Log.e(TAG, "AwBeautyManager skin init : " + skinRet);
            }
        }

        // Same split for the face model; in the deferred case mFaceHandle is written from the
        // worker thread and stays -1 until then.
        if (!PlusFaceModelUtil.isModelExists(context)) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    new PlusFaceModelUtil().doCopy(context);

                    if(null != mFaceDetector) {
                        // Passes 3 as the retry count, together with the license path given to the
                        // constructor.
                        mFaceHandle = mFaceDetector.onFaceDetectInit(PlusFaceModelUtil.getModelPath(context), 3, licensePath);
                    }
                    if (LOGGABLE) {
                        Log.e(TAG, "AwBeautyManager face init : " + mFaceHandle);
                    }
                }
            });
        } else {
            if(null != mFaceDetector) {
                mFaceHandle = mFaceDetector.onFaceDetectInit(PlusFaceModelUtil.getModelPath(context), 3, licensePath);
            }
            if (LOGGABLE) {
                Log.e(TAG, "AwBeautyManager face init : " + mFaceHandle);
            }
        }

        // Set even while a deferred copy is still running, so isInited means init was started, not
        // finished.
        isInited = true;
    }

    private void onInit(){
        // Creates both framebuffer names but only the first texture, whose size comes from
        // setCameraInfo; the second texture depends on drawBeauty's own width and height and is
        // made there.
        if(mStickerId[0] == -1) {
            // 独有的FBO
            mFrameBuffers = new int[2];
            GLES20.glGenFramebuffers(2, mFrameBuffers, 0);

            mStickerId[0] = OpenGLUtils.createTexture(GLES20.GL_TEXTURE_2D);
            OpenGLUtils.uploadTexture(mStickerId[0], GLES20.GL_TEXTURE_2D, mTextureW, mTextureH);

            // Attaches the face-pass texture to the first framebuffer, which is left bound when
            // this returns.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mStickerId[0], 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        }
    }

    /**
     * 注意重置时机，防止在GL回调线程删除texture时又被使用
     */
    private synchronized void resetTexture(){
        // Deletes both framebuffers and both texture names. The -1 markers then make onInit and
        // drawBeauty rebuild them on the next draw, so this must run with the GL context current.
        if(mStickerId[0] != -1) {
            GLES20.glDeleteFramebuffers(2, mFrameBuffers, 0);
            GLES20.glDeleteTextures(2, mStickerId, 0);
            mStickerId[0] = -1;
            mStickerId[1] = -1;
        }
        resetTex = false;
    }

    /**
     * 设置人脸检测器（没有则使用默认检测器）{@link AwBeautyManager#mFaceDetector}
     *
     * @param detector  人脸检测器
     */
    public static void setFaceInfoDetector(BeautyFaceInfoDetector detector) {
        // Call before constructing a manager, so that this detector's onFaceDetectInit creates the
        // handle that its onFaceDetect and onFaceDetectDestroy later receive.
        if (null != detector) {
            mFaceDetector = detector;
        }
    }

    /**
     * 开启或关闭日志输出
     *
     * @param flag 是否输出日志
     */
    public static void setLoggable(boolean flag) {
        LOGGABLE = flag;
    }

    /**
     * 检测静态图片的人脸数据并设置皮肤蒙版。人脸检测句柄不存在时临时创建，用完后销毁
     *
     * @param data      图像数据
     * @param imgWidth  数据宽度
     * @param imgHeight 数据高度
     */
    public FaceInfo[] detectPicData(byte[] data, int imgWidth, int imgHeight) {
        synchronized (this){
            // Returns null only when init has run but initGL has not; otherwise detection
            // proceeds, and without a frame setFaceInfo and the mask step simply drop their
            // results.
            if(mAwBeautyFrame == null && isInited){
                Log.e(TAG, "AwBeautyManager detectPicData error : not initialized.");
                return null;
            }
            boolean create = false;
            // A temporary handle is created when none exists and destroyed at the end, leaving
            // mFaceHandle at -1 again.
            if (mFaceHandle == -1) {
                mFaceHandle = AwFaceDetectApi.init(PlusFaceModelUtil.getModelPath(mContext), 9, 3, license);
                create = true;
            }

            // Uses code 8, the same code processRGBA passes for RGBA data, with orientation 0
            // instead of mFaceOri.
            FaceInfo[] faceInfos = AwFaceDetectApi.detectPicData(mFaceHandle, data, imgWidth, imgHeight, 8, 0, 1, false);
            // Landmarks go to the live frame, so the next drawBeauty uses them and hasFace follows
            // this image.
            setFaceInfo(faceInfos, imgWidth, imgHeight);

            // The mask is computed synchronously here, unlike the preview path's worker thread.
            byte[] skinMask = AwSkinMaskApi.segmentMask(data, imgWidth, imgHeight, 8, 0, SKIN_PRECISION, SKIN_PRECISION);
            synchronized (this){
                if (mAwBeautyFrame != null) {
                    mAwBeautyFrame.setMask(skinMask, SKIN_PRECISION, SKIN_PRECISION);
                }
            }

            if (create) {
                AwFaceDetectApi.destroy(mFaceHandle);
                mFaceHandle = -1;
            }

            return faceInfos;
        }
    }

    /**
     * 对GL数据进行美颜
     *
     * @param textureId gl纹理id
     * @param width     纹理宽高
     * @param height    纹理宽高
     * @param angle     旋转角度
     * @param flipX     翻转x
     * @param flipY     翻转y
     * @return 美颜后的纹理id，未初始化时返回原纹理id
     */
    public synchronized int drawBeauty(int textureId, int width, int height, int angle, boolean flipX, boolean flipY) {
        // Both initGL and setCameraInfo with a positive size are required; until then the input
        // texture is returned unchanged.
        if (mAwBeautyFrame == null || mTextureW <= 0 || mTextureH <= 0) {
            Log.e(TAG, "AwBeautyManager drawBeauty error : not initialized.");
            return textureId;
        }

        // Textures flagged for rebuild by setCameraInfo are deleted here, on the drawing thread,
        // before onInit recreates them at the new size.
        if (resetTex) {
            resetTex = false;
            resetTexture();
        }
        onInit();

        // Created at this call's width and height and kept until the next reset, so a change in
        // those sizes only takes effect after setCameraInfo.
        if (mStickerId[1] == -1) {
            mStickerId[1] = OpenGLUtils.createTexture(GLES20.GL_TEXTURE_2D);
            OpenGLUtils.uploadTexture(mStickerId[1], GLES20.GL_TEXTURE_2D, width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[1]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mStickerId[1], 0);
        }

        if (LOGGABLE) {
            Log.e(TAG, "AwBeautyManager drawBeauty id : " + mStickerId[0] + "," + mStickerId[1] + ", face : " + hasFace);
        }

        // With faces, the input is rotated and flipped into the preview-sized face texture,
        // beautified there, then drawn back into the output texture. Without faces, one soft pass
        // goes straight from the input texture into the output framebuffer at the input size.
        if (hasFace) {
            // 开始美颜FBO
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
            GLES20.glViewport(0, 0, mTextureW, mTextureH);

            // The first matrix rotates, then flips; for ROTATE_90 it turns by 90 degrees about the
            // z axis.
            Matrix.setIdentityM(matrix, 0);
            switch (angle) {
                case ROTATE_0:
                    break;
                case ROTATE_90:
                    Matrix.rotateM(matrix, 0, 90.f, 0, 0f, 1f);
                    break;
                case ROTATE_180:
                    Matrix.rotateM(matrix, 0, 180.f, 0, 0f, 1f);
                    break;
                case ROTATE_270:
                    Matrix.rotateM(matrix, 0, -90.f, 0, 0f, 1f);
                    break;
            }
            Matrix.scaleM(matrix, 0, flipX ? -1 : 1, flipY ? -1 : 1, 1.0f);
            mRender.drawFaceuTexture(textureId, matrix);

            // The face renderer receives the face texture and its own framebuffer, with mIdentity
            // and the sizes from setCameraInfo.
            mAwBeautyFrame.drawFaceBeautyFrame(mStickerId[0], mIdentity, mTextureW, mTextureH, mTextureW, mTextureH, mFrameBuffers[0], 1.0f);

            // 开始渲染FBO
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[1]);
            GLES20.glViewport(0, 0, width, height);

            // The second matrix flips first and rotates the opposite way (90 becomes -90, 270
            // becomes 90). Combined with the first pass, the flip and rotation cancel, so the
            // output keeps the input's orientation.
            Matrix.setIdentityM(matrix, 0);
            Matrix.scaleM(matrix, 0, flipX ? -1 : 1, flipY ? -1 : 1, 1.0f);
            switch (angle) {
                case ROTATE_0:
                    break;
                case ROTATE_90:
                    Matrix.rotateM(matrix, 0, -90.f, 0, 0f, 1f);
                    break;
                case ROTATE_180:
                    Matrix.rotateM(matrix, 0, 180.f, 0, 0f, 1f);
                    break;
                case ROTATE_270:
                    Matrix.rotateM(matrix, 0, 90.f, 0, 0f, 1f);
                    break;
            }
            mRender.drawFaceuTexture(mStickerId[0], matrix);
        } else {
            // 开始美颜FBO
            mAwBeautyFrame.drawSoftBeautyFrame(textureId, mIdentity, width, height, width, height, mFrameBuffers[1], 1.0f);
        }

        // Both paths leave their result in the output texture, so once initialised, callers always
        // receive mStickerId[1].
        return mStickerId[1];
    }

    /**
     * 初始化GL相关方法
     */
    public synchronized boolean initGL() {
        // Repeat calls reuse the existing frame and only report its status; releaseGL clears it,
        // so the next call rebuilds everything.
        if (mAwBeautyFrame != null) {
            return mAwBeautyFrame.isInitOK();
        }

        mRender = new SurfaceRender();
        mRender.onSurfaceCreate();

        // Built with the same edition flag and license as the still-image AwBeautyShot objects.
        mAwBeautyFrame = new AwBeautyFrame(isLite, license);
        mAwBeautyFrame.setUseOES(false);
        return mAwBeautyFrame.isInitOK();
    }

    /**
     * 回调检测数据
     *
     * @param data 预览数据
     * @param previewWidth  预览数据宽度
     * @param previewHeight 预览数据高度
     */
    public void onPreviewData(byte[] data, int previewWidth, int previewHeight) {
        // Nothing happens before initGL, so early frames do not change hasFace.
        if (mAwBeautyFrame == null || data == null) {
            return;
        }

        FaceInfo[] faceInfos  = null;
        if (null != mFaceDetector) {
            // Runs on the caller's thread without holding the lock; only setFaceInfo below is
            // synchronized. A null result counts as no face and switches drawBeauty to the soft
            // path.
            faceInfos = mFaceDetector.onFaceDetect(mFaceHandle, data, previewWidth, previewHeight, mFaceOri);
        }
        setFaceInfo(faceInfos, previewWidth, previewHeight);
    }

    /**
     * 回调预览皮肤检测
     *
     * @param data 预览数据
     * @param previewWidth  预览数据宽度
     * @param previewHeight 预览数据高度
     */
    public void onPreviewSkinDetect(byte[] data, int previewWidth, int previewHeight) {
        if (mAwBeautyFrame == null || data == null) {
            return;
        }

        // The worker thread is created on the first frame and lives until release stops it.
        if (mSkinHandle == null) {
            HandlerThread skinThread = new HandlerThread("syronix-skindetect");
            skinThread.start();
            mSkinHandle = new Handler(skinThread.getLooper());
        }
        if (mSkinData == null || mSkinData.length != data.length) {
            mSkinData = new byte[data.length];
        }
        // At most one mask job is in flight; frames arriving meanwhile are skipped rather than
        // queued, so the mask can lag a few frames behind the preview.
        if (!mSkinDetecting) {
            mSkinDetecting = true;
            System.arraycopy(data, 0, mSkinData, 0, data.length);
            mSkinHandle.post(new Runnable() {
                @Override
                public void run() {
                    // previewWidth and previewHeight are captured from this call, while mFaceOri
                    // is read only when the job runs.
                    byte[] skinMask = AwSkinMaskApi.segmentMask(mSkinData, previewWidth, previewHeight, 4, mFaceOri, SKIN_PRECISION, SKIN_PRECISION);
                    if (mAwBeautyFrame != null) {
                        mAwBeautyFrame.setMask(skinMask, SKIN_PRECISION, SKIN_PRECISION);
                    }
                    // Cleared only after the mask is handed over, which lets the next frame start
                    // a new job.
                    mSkinDetecting = false;
                }
            });
        }
    }

    /**
     * 处理静态图片(NV21)
     *
     * @return 美颜后的数据，未初始化时返回原数据
     */
    public synchronized byte[] processNV21(byte[] nv21, int imgWidth, int imgHeight) {
        // Does not need initGL; only release makes this return the input unchanged.
        if(!isInited){
            Log.e(TAG, "AwBeautyManager error : not initialized.");
            return nv21;
        }

        boolean create = false;
        if (mFaceHandle == -1) {
            mFaceHandle = AwFaceDetectApi.init(PlusFaceModelUtil.getModelPath(mContext), 9, 3, license);
            create = true;
        }

        // A fresh shot is made per call, loaded with the stored levels and AI light value, then
        // released before returning, so nothing is kept between images.
        AwBeautyShot beautyShot = new AwBeautyShot(isLite, license);
        for (int i = 0; i < mLevels.length; i++) {
            beautyShot.setBeautyLevel(i, mLevels[i]);
        }
        beautyShot.setAILightLevel(mAILightLevel);

        // Uses code 4 for NV21 data and orientation 0; the face conversion below mirrors
        // setFaceInfo, including the fixed gender value 1 and the shared points array.
        FaceInfo[] faceInfos = AwFaceDetectApi.detectPicData(mFaceHandle, nv21, imgWidth, imgHeight, 4, 0, 1, false);
        if (faceInfos != null && faceInfos.length > 0) {
            AwFaceInfo[] awFaceInfos = new AwFaceInfo[faceInfos.length];
            for (int i = 0; i < faceInfos.length; i++) {
                AwFaceInfo awFaceInfo = new AwFaceInfo();
                awFaceInfo.gender = 1;
                awFaceInfo.pointItemCount = faceInfos[i].points.length;
                awFaceInfo.facePoints = faceInfos[i].points;
                awFaceInfo.imgWidth = imgWidth;
                awFaceInfo.imgHeight = imgHeight;
                awFaceInfos[i] = awFaceInfo;
            }
            beautyShot.setFaceInfo(awFaceInfos);
        } else {
            beautyShot.setFaceInfo(null);
        }

        // The temporary handle is freed before mask segmentation, which does not use it.
        if (create) {
            AwFaceDetectApi.destroy(mFaceHandle);
            mFaceHandle = -1;
        }

        // The mask uses the same code 4 and orientation 0 as detection.
        byte[] skinMask = AwSkinMaskApi.segmentMask(nv21, imgWidth, imgHeight, 4, 0, SKIN_PRECISION, SKIN_PRECISION);
        beautyShot.setMask(skinMask, SKIN_PRECISION, SKIN_PRECISION);
        byte[] nv21Out = beautyShot.processNv21(nv21, imgWidth, imgHeight);
        beautyShot.release();
        return nv21Out;
    }

    /**
     * 处理静态图片(RGBA)
     *
     * @return 美颜后的数据，未初始化时返回原数据
     */
    public synchronized byte[] processRGBA(byte[] rgba, int imgWidth, int imgHeight) {
        // Same flow as processNV21, differing only in the data code 8 used for detection and
        // masking and in the call to processArgb.
        if(!isInited){
            Log.e(TAG, "AwBeautyManager error : not initialized.");
            return rgba;
        }

        boolean create = false;
        if (mFaceHandle == -1) {
            mFaceHandle = AwFaceDetectApi.init(PlusFaceModelUtil.getModelPath(mContext), 9, 3, license);
            create = true;
        }

        AwBeautyShot beautyShot = new AwBeautyShot(isLite, license);
        for (int i = 0; i < mLevels.length; i++) {
            beautyShot.setBeautyLevel(i, mLevels[i]);
        }
        beautyShot.setAILightLevel(mAILightLevel);


        FaceInfo[] faceInfos = AwFaceDetectApi.detectPicData(mFaceHandle, rgba, imgWidth, imgHeight, 8, 0, 1, false);
        if (faceInfos != null && faceInfos.length > 0) {
            AwFaceInfo[] awFaceInfos = new AwFaceInfo[faceInfos.length];
            for (int i = 0; i < faceInfos.length; i++) {
                AwFaceInfo awFaceInfo = new AwFaceInfo();
                awFaceInfo.gender = 1;
                awFaceInfo.pointItemCount = faceInfos[i].points.length;
                awFaceInfo.facePoints = faceInfos[i].points;
                awFaceInfo.imgWidth = imgWidth;
                awFaceInfo.imgHeight = imgHeight;
                awFaceInfos[i] = awFaceInfo;
            }
            beautyShot.setFaceInfo(awFaceInfos);
        } else {
            beautyShot.setFaceInfo(null);
        }

        if (create) {
            AwFaceDetectApi.destroy(mFaceHandle);
            mFaceHandle = -1;
        }

        byte[] skinMask = AwSkinMaskApi.segmentMask(rgba, imgWidth, imgHeight, 8, 0, SKIN_PRECISION, SKIN_PRECISION);
        beautyShot.setMask(skinMask, SKIN_PRECISION, SKIN_PRECISION);
        byte[] rgbaOut = beautyShot.processArgb(rgba, imgWidth, imgHeight);
        beautyShot.release();
        return rgbaOut;
    }

    /**
     * 销毁美颜SDK
     */
    public synchronized void release() {
        // Destroys the handle through whichever static detector is current at this point.
        if(null != mFaceDetector) {
            mFaceDetector.onFaceDetectDestroy(mFaceHandle);
        }
        if (mSkinHandle != null) {
            // quitSafely lets a mask job that is already queued finish before the looper stops;
            // release waits for the worker thread to end before freeing the buffer and mask library.
            Thread skinThread = mSkinHandle.getLooper().getThread();
            mSkinHandle.getLooper().quitSafely();
            try {
                skinThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mSkinHandle = null;
        }
        mSkinData = null;
        AwSkinMaskApi.uninit();
        // Stopping the accelerometer and dropping its listener ends mFaceOri updates; GL objects
        // are left for releaseGL.
        accelerometer.stop();
        accelerometer.setDirectionListener(null);
        accelerometer = null;
        mContext = null;
        // From here on, processNV21 and processRGBA return their input unchanged.
        isInited  = false;
        mSkinDetecting  = false;
        if (LOGGABLE) {
            Log.e(TAG, "AwBeautyManager release.");
        }
    }

    /**
     * 释放gl相关资源
     */
    public synchronized void releaseGL() {
        // Needs the GL context current, since it deletes framebuffers and textures; afterwards,
        // initGL builds a new frame and drawBeauty recreates the textures.
        if (mAwBeautyFrame != null) {
            mAwBeautyFrame.release();
            mAwBeautyFrame = null;
        }
        resetTexture();
        if (mRender != null) {
            mRender.release();
            mRender = null;
        }
        if (LOGGABLE) {
            Log.e(TAG, "AwBeautyManager release GL.");
        }
    }

    /**
     * 设置AI补光（默认关闭）
     *
     * @param level 补光等级
     */
    public synchronized void setAILightLevel(float level){
        // Forwarded to the live frame when one exists, and always stored for the still-image
        // methods, so a value set before initGL still reaches processNV21 and processRGBA.
        if(mAwBeautyFrame != null){
            mAwBeautyFrame.setAILightLevel(level);
        }
        mAILightLevel = level;
        if (LOGGABLE) {
            Log.e(TAG, "AwBeautyManager setAILightLevel level : " + level);
        }
    }

    /**
     * 设置美颜等级
     *
     * @param type  美颜类型，22表示整体强度
     * @param level 新强度
     */
    public synchronized void setBeautyLevel(int type, float level){
        if(mAwBeautyFrame != null){
            mAwBeautyFrame.setBeautyLevel(type, level);
        }

        // Type 22 sets indices 0 to 7 to the level and resets indices 8 to 21 to their defaults;
        // for example, setBeautyLevel(22, 0.8f) leaves mLevels[0..7] at 0.8 and mLevels[11] back
        // at 0.5. Any other type must be 0 to 21, or the array write throws after the frame has
        // already been updated.
        if (type == 22) {
            for (int i = 0; i < 8; i++) {
                mLevels[i] = level;
            }
            for (int i = 8; i < mLevels.length; i++) {
                mLevels[i] = DEFAULT_LEVELS[i];
            }
        } else {
            mLevels[type] = level;
        }

        if (LOGGABLE) {
            Log.e(TAG, "AwBeautyManager setBeautyLevel type : " + type + ", level : " + level);
        }
    }

    /**
     * 设置相机id及预览尺寸，纹理将在下次绘制时重建
     */
    public void setCameraInfo(int cameraId, int w, int h){
        // Not synchronized; it only stores values and flags the reset, leaving the GL work to the
        // next drawBeauty on the drawing thread.
        mCurrentCameraId = cameraId;
        // Recomputed here because a different camera can have another mounting orientation and
        // facing, even when the device direction is unchanged.
        mFaceOri = PlusFaceOrientationUtil.dupFaceOrientation(getJpegRotation(accelerometer.getDirection()));
        mTextureW = w;
        mTextureH = h;
        resetTex = true;
        if (LOGGABLE) {
            Log.e(TAG, "AwBeautyManager setCameraInfo id : " + cameraId + ", preview : " + w + "x" + h);
        }
    }

    /**
     * 设置人脸信息
     *
     * @param faceInfo 人脸信息
     * @param imgWidth 数据宽度
     * @param imgHeight 数据高度
     */
    public synchronized void setFaceInfo(FaceInfo[] faceInfo, int imgWidth, int imgHeight){
        // Without a frame, the landmarks are dropped and hasFace keeps its old value.
        if (mAwBeautyFrame == null) {
            return;
        }
        if (faceInfo != null && faceInfo.length > 0) {
            // Each face becomes an AwFaceInfo with gender fixed at 1, its point array shared
            // rather than copied, and the given image size.
            AwFaceInfo[] awFaceInfos = new AwFaceInfo[faceInfo.length];
            for (int i = 0; i < faceInfo.length; i++) {
                AwFaceInfo awFaceInfo = new AwFaceInfo();
                awFaceInfo.gender = 1;
                awFaceInfo.pointItemCount = faceInfo[i].points.length;
                awFaceInfo.facePoints = faceInfo[i].points;
                awFaceInfo.imgWidth = imgWidth;
                awFaceInfo.imgHeight = imgHeight;
                awFaceInfos[i] = awFaceInfo;
            }
            mAwBeautyFrame.setFaceInfo(awFaceInfos);
            hasFace = true;
            if (LOGGABLE) {
                Log.e(TAG, "AwBeautyManager detectFace : " + imgWidth + "x" + imgHeight + ", face size : " + faceInfo.length);
            }
        } else {
            mAwBeautyFrame.setFaceInfo(null);
            hasFace = false;
            if (LOGGABLE) {
                Log.e(TAG, "AwBeautyManager detectFace : " + imgWidth + "x" + imgHeight + ", no face.");
            }
        }
    }
}
