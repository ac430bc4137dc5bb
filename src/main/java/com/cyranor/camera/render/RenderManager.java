/*
 * Runs a camera preview through a chain of OpenGL filter passes and draws the result to the
 * screen, with optional AI beauty and sticker stages that run only when
 * AppUtils.moreThan7Version() is true. Filters live in a SparseArray keyed by slot number.
 * initFilters fills the slots, the change* methods swap single slots at runtime, and drawFrame
 * walks them in a fixed order, feeding each pass's output texture into the next. Display
 * coordinates and filter frame buffers are sized only once setTextureSize and setDisplaySize have
 * both supplied non-zero values. Preview bytes reach the beauty filter on a separate handler
 * thread, and release tears down buffers, filters and that thread.
 */
package com.cyranor.camera.render;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.badlogic.gdx.math.Vector3;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.utils.CopyUtil;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.cyranor.filter.glfilter.camera.CameraGLImageFilter;
import com.cyranor.filter.glfilter.camera.GLCamera512LookupTableFilter;
import com.cyranor.filter.glfilter.camera.GLCamera64LookupTableFilter;
import com.cyranor.filter.glfilter.camera.GLCameraBeautyFilter;
import com.cyranor.filter.glfilter.camera.GLCameraDynamicColorFilter;
import com.cyranor.filter.glfilter.camera.GLCameraFaceReshapeFilter;
import com.cyranor.filter.glfilter.camera.GLCameraFrameEdgeBlurFilter;
import com.cyranor.filter.glfilter.camera.GLCameraGroupFilter;
import com.cyranor.filter.glfilter.camera.GLCameraOESInputFilter;
import com.cyranor.filter.glfilter.camera.GlCameraClarityNewFilter;
import com.cyranor.filter.glfilter.camera.GlCameraGrainFilter;
import com.cyranor.filter.glfilter.camera.GlCameraSharpenFilter;
import com.cyranor.filter.glfilter.color.bean.DynamicColor;
import com.cyranor.filter.glfilter.makeup.bean.DynamicMakeup;
import com.cyranor.filter.glfilter.stickers.StaticStickerNormalFilter;
import com.cyranor.filter.glfilter.stickers.bean.DynamicSticker;
import com.cyranor.filter.glfilter.utils.OpenGLUtils;
import com.cyranor.filter.glfilter.utils.TextureRotationUtils;
import com.cyranor.landmark.LandmarkEngine;
import com.telbelor.face.manager.AI_StickerManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.List;

public final class RenderManager {

    public static final Vector3 tempVec = new Vector3();
    /**
     * Slot number decides a filter's place in drawFrame: 0 is the OES input pass, 10 and 11 are
     * the 512 and 64 lookup tables, 15 to 17 are sharpen, clarity and grain, 8 draws to the window
     * and 9 draws face points; a null slot is skipped.
     */
    private SparseArray<CameraGLImageFilter> mFilterArrays = new SparseArray<>();
    /**
     * Picks the branch in adjustCoordinateSize; CENTER_CROP trims texture coordinates,
     * CENTER_INSIDE shrinks vertex positions, and any other value keeps the full-frame defaults.
     */
    private ScaleType mScaleType = ScaleType.CENTER_CROP;
    private CameraParam mCameraParam;
    /**
     * Full-frame quad used by every offscreen pass; unlike the display pair it is never rewritten
     * after initBuffers.
     */
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;
    /**
     * Quad for the final on-screen pass, rewritten by adjustCoordinateSize to fit the texture into
     * the view.
     */
    private FloatBuffer mDisplayVertexBuffer;
    private FloatBuffer mDisplayTextureBuffer;
    private int mViewWidth;
    private int mViewHeight;
    private int mTextureWidth;
    private int mTextureHeight;

    private Context mContext;

    public RenderManager() {
        mCameraParam = CameraParam.getInstance();
    }

    /**
     * 初始化函数
     */
    public void init(Context context) {
        // The context is kept for filters created later by the change* methods, and release sets
        // it back to null.
        mContext = context;
        // Buffers come first so that initFilters and any later size change find the four
        // FloatBuffers in place.
        initBuffers();
        initFilters(context);
    }

    private int previewWidth;
    private int previewHeight;

    private boolean initBeautyAndSticker;

    /**
     * These sizes are handed to the sticker manager's onInit on its first draw and to the beauty
     * filter with each preview frame, so set them before preview data arrives.
     */
    public void setCameraPreviewSize(int cameraPreviewWidth, int cameraPreviewHeight) {
        previewWidth = cameraPreviewWidth;
        previewHeight = cameraPreviewHeight;
    }

    private boolean setupSticker;

    public void setStickerPath(String path) {
        if (!AppUtils.moreThan7Version()) {
            return;
        }
        // Only a non-empty path turns on the sticker stage in drawFrame; an empty or null path
        // turns it off, but the path is still passed to the manager.
        setupSticker = !TextUtils.isEmpty(path);
        if (null != aiStickerManager) {
            aiStickerManager.selectResourceFromLocal(path);
        }
    }

    public boolean isSetupSticker() {
        return setupSticker;
    }

    public void startRecordGif() {
        // Recording needs the sticker manager to have been initialised by drawFrame, which happens
        // only on the first frame after a sticker path was set.
        if (null != aiStickerManager && isStickerInit) {
            aiStickerManager.startRecordGif();
        }
    }

    public void stopRecordGif() {
        if (null != aiStickerManager && isStickerInit) {
            aiStickerManager.stopRecordGif();
        }
    }

    public AI_StickerManager aiStickerManager;

    public void setEncodeGifListener(AI_StickerManager.OnEncodeGifListener listener) {
        if (null != aiStickerManager) {
            aiStickerManager.setOnEncodeGifListener(listener);
        }
    }

    public void setPreviewData(byte[] bytes) {
        if (!AppUtils.moreThan7Version()) {
            return;
        }
        if (null != aiStickerManager) {
            // The sticker manager gets the frame on the calling thread, while the beauty filter
            // gets it later on the detect thread.
            aiStickerManager.serPreviewData(bytes);
        }
        if (null != detectFaceHandler) {
            // Posting keeps the beauty filter's preview work off the caller's thread; frames queue
            // up on detectFaceHandler's looper in arrival order.
            detectFaceHandler.post(() -> {
                sendPreviewToBeauty(bytes);
            });
        }
    }

    private void sendPreviewToBeauty(byte[] bytes) {
        if (null != beautyFilter) {
            beautyFilter.setPreviewData(bytes, previewWidth, previewHeight);
        }
    }

    /**
     * 切换前后置摄像头
     */
    public void switchBeautyAndStickerCameraId(int cameraId) {
        if (!AppUtils.moreThan7Version()) {
            return;
        }
        if (null != aiStickerManager) {
            aiStickerManager.setCameraInfo(cameraId);
        }
        if (null != beautyFilter) {
            // The preview size is passed again because the beauty filter re-derives its camera
            // settings from the camera id together with those dimensions.
            beautyFilter.switchCameraInfo(cameraId, previewWidth, previewHeight);
        }
    }

    private Handler detectFaceHandler;

    public void initBeautyAndSticker(Context context, int cameraId) {
        if (null == context) {
            return;
        }
        // The flag makes repeated calls do nothing until release clears it, so the handler thread
        // is created only once per init/release cycle.
        if (initBeautyAndSticker) {
            return;
        }
        if (AppUtils.moreThan7Version()) {
            initBeautyAndSticker = true;
            // A dedicated looper thread runs sendPreviewToBeauty; release drops its pending
            // messages and quits it.
            HandlerThread handlerThread = new HandlerThread("detect_handler");
            handlerThread.start();
            detectFaceHandler = new Handler(handlerThread.getLooper());
            // The sticker is set up before the beauty filter, and the camera id is applied last so
            // that both objects exist when switchBeautyAndStickerCameraId checks them.
            initSticker(context);
            initBeauty(context);
            switchBeautyAndStickerCameraId(cameraId);
        }
    }

    private GLImageBeautyFilter beautyFilter;
    private boolean isMNeed;
    public boolean isNeed;

    private void initBeauty(Context mContext) {
        // An existing instance is reused, but initGL and the starting levels are applied again
        // each time.
        if (null == beautyFilter) {
            beautyFilter = new GLImageBeautyFilter(mContext, true);
        }
        beautyFilter.initGL();
        // Fixed starting levels are written through the filter's own indices, with the AI light
        // level at zero.
        beautyFilter.setAILightLevel(0F);
        beautyFilter.setBeautyLevel(22, 0F);
        beautyFilter.setBeautyLevel(4, 0.8F);
        beautyFilter.setBeautyLevel(5, 0.9F);
        beautyFilter.setBeautyLevel(1, 0.42000002F);
    }

    private boolean isStickerInit;

    private void initSticker(Context mContext) {
        if (null == aiStickerManager) {
            aiStickerManager = new AI_StickerManager();
        }
        aiStickerManager.createManger(mContext, false, 1);
        // Resetting the flag makes the next drawFrame call onInit again with the current preview
        // and texture sizes.
        isStickerInit = false;
        String path = CopyUtil.getDefaultStickerPath();
        File file = new File(path);
        // If the default sticker is already on disk it is applied at once; otherwise it is copied
        // on an IO thread and applied on the main thread when the copy emits.
        if (file.exists()) {
            setStickerPath(CopyUtil.getDefaultStickerPath());
        } else {
            // 默认贴纸不存在时，先在IO线程拷贝，再回到主线程设置
            Observable.create((emitter) -> {
                // With a null context nothing is emitted, so no sticker path is set.
                if (null != mContext) {
                    CopyUtil.copyDefaultSticker(mContext);
                    emitter.onNext(true);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((o) -> {
                        applyDefaultSticker(o);
                    }, (throwable) -> {

                    });
        }
    }

    private void applyDefaultSticker(Object o) throws Throwable {
        setStickerPath(CopyUtil.getDefaultStickerPath());
    }

    /**
     * 更新纹理尺寸
     *
     * @param width  纹理宽度
     * @param height 纹理高度
     */
    public void setTextureSize(int width, int height) {
        mTextureWidth = width;
        mTextureHeight = height;
        // Coordinates are recomputed only when the view size is known too, so whichever of the two
        // size setters runs second triggers the layout.
        if (mViewWidth != 0 && mViewHeight != 0) {
            adjustCoordinateSize();
            onFilterChanged();
        }
    }

    public int getTextureWidth() {
        return mTextureWidth;
    }

    public int getTextureHeight() {
        return mTextureHeight;
    }

    public void drawFacePoint(int textureId) {
        // Slot 9 is left null by initFilters, so this draws only after that slot has been filled
        // and a face is tracked with drawFacePoints on.
        if (mFilterArrays.get(9) != null && mCameraParam.drawFacePoints
                && LandmarkEngine.getInstance().hasFace()) {
            // Face points are drawn with the display quad so they line up with the cropped preview
            // on screen.
            mFilterArrays.get(9).drawFrame(textureId,
                    mDisplayVertexBuffer, mDisplayTextureBuffer);
        }
    }

    /**
     * 设置显示尺寸
     *
     * @param width
     * @param height
     */
    public void setDisplaySize(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        if (mTextureWidth != 0 && mTextureHeight != 0) {
            adjustCoordinateSize();
            onFilterChanged();
        }
    }

    /**
     * 调整点位坐标
     */
    private void adjustCoordinateSize() {
        float[] texturePoint = TextureRotationUtils.TextureVerticesCamera;
        float[] cubePoint = TextureRotationUtils.CubeVerticesCamera;
        // The larger ratio scales the texture until it covers the view on both axes. Example: view
        // 1080x2160 and texture 720x1280 give max(1.5, 1.6875) = 1.6875, so the scaled image is
        // 1215x2160.
        float ratio = Math.max((float) mViewWidth / mTextureWidth, (float) mViewHeight / mTextureHeight);
        // 由于产生了拉伸，所以内容居中的话会有偏移
        int imageWidthNew = Math.round(mTextureWidth * ratio);
        int imageHeightNew = Math.round(mTextureHeight * ratio);
        Logger.exi(Logger.ljl, "RenderManager-adjustCoordinateSize-494-", "mViewWidth", mViewWidth);
        Logger.exi(Logger.ljl, "RenderManager-adjustCoordinateSize-494-", "mViewHeight", mViewHeight);
        Logger.exi(Logger.ljl, "RenderManager-adjustCoordinateSize-494-", "imageWidth", imageWidthNew);
        Logger.exi(Logger.ljl, "RenderManager-adjustCoordinateSize-494-", "imageHeight", imageHeightNew);
        // Values above 1 show how far the scaled image overflows the view. In the example,
        // ratioWidth = 1215/1080 = 1.125 and ratioHeight = 2160/2160 = 1.0.
        float ratioWidth = imageWidthNew / (float) mViewWidth;
        float ratioHeight = imageHeightNew / (float) mViewHeight;
        Logger.exi(Logger.ljl, "RenderManager-adjustCoordinateSize-494-", "ratioWidth", ratioWidth);
        Logger.exi(Logger.ljl, "RenderManager-adjustCoordinateSize-494-", "ratioHeight", ratioHeight);

        float[] cube = null;
        float[] textures = null;
        if (mScaleType == ScaleType.CENTER_INSIDE) {
            cube = new float[]{
                    cubePoint[0] / ratioHeight, cubePoint[1] / ratioWidth,
                    cubePoint[2] / ratioHeight, cubePoint[3] / ratioWidth,
                    cubePoint[4] / ratioHeight, cubePoint[5] / ratioWidth,
                    cubePoint[6] / ratioHeight, cubePoint[7] / ratioWidth,
            };
        } else if (mScaleType == ScaleType.CENTER_CROP) {
            // This is the fraction of the texture trimmed from each edge. In the example,
            // distHorizontal = (1 - 1/1.125)/2 ≈ 0.0556 and distVertical = 0, so x coordinates
            // become about 0.0556 and 0.9444 and the frame is cropped evenly left and right.
            float distHorizontal = (1 - 1 / ratioWidth) / 2;
            float distVertical = (1 - 1 / ratioHeight) / 2;
            textures = new float[]{
                    addDistance(texturePoint[0], distHorizontal), addDistance(texturePoint[1], distVertical),
                    addDistance(texturePoint[2], distHorizontal), addDistance(texturePoint[3], distVertical),
                    addDistance(texturePoint[4], distHorizontal), addDistance(texturePoint[5], distVertical),
                    addDistance(texturePoint[6], distHorizontal), addDistance(texturePoint[7], distVertical),
            };
        }

        // With a scale type that sets neither array, the unmodified camera quad is used.
        if (cube == null) {
            cube = TextureRotationUtils.CubeVerticesCamera;
        }
        if (textures == null) {
            textures = TextureRotationUtils.TextureVerticesCamera;
        }
        // Rebuilds the buffers if they were dropped, for example after release.
        if (null == mDisplayVertexBuffer || mDisplayTextureBuffer == null) {
            initBuffers();
        }
        mDisplayVertexBuffer.clear();
        // Rewinding to 0 after put lets the next draw read from the start of the buffer.
        mDisplayVertexBuffer.put(cube).position(0);

        mDisplayTextureBuffer.clear();
        mDisplayTextureBuffer.put(textures).position(0);
    }

    private float addDistance(float coordinate, float distance) {
        // Assumes each texture coordinate is 0 or 1: a 0 moves inward to distance, and any other
        // value maps to 1 - distance.
        return coordinate == 0.0f ? distance : 1 - distance;
    }

    public StaticStickerNormalFilter touchDown(MotionEvent event) {
        return null;
    }

    /**
     * 摄像头数据传入绘制
     *
     * @param textureId
     * @param mtx
     */
    public int drawFrame(int textureId, float[] mtx) {
        // Nothing is drawn unless both the input pass and the display pass exist; in that case the
        // incoming texture id is returned untouched.
        if (mFilterArrays.get(0) != null && mFilterArrays.get(8) != null) {
            // 输入OES纹理 -> FBO(OES)
            if (mFilterArrays.get(0) instanceof GLCameraOESInputFilter) {
                ((GLCameraOESInputFilter) mFilterArrays.get(0)).setTextureTransformMatrix(mtx);
            }
            // From here on, textureId always holds the output of the most recent offscreen pass.
            textureId = mFilterArrays.get(0).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            // In compare mode the colour, beauty and sticker stages are bypassed, but sharpen,
            // clarity and grain still run.
            if (!mCameraParam.showCompare) {
                // LUT512 查找表滤镜
                if (mFilterArrays.get(10) != null && !mCameraParam.compareFilter) {
                    if (mFilterArrays.get(10) instanceof GLCamera512LookupTableFilter) {
                        ((GLCamera512LookupTableFilter) mFilterArrays.get(10)).setStrength(mCameraParam.strength);
                    }
                    // Strength is pushed every frame, so changes to CameraParam.strength show up
                    // on the next frame without rebuilding the filter.
                    textureId = mFilterArrays.get(10).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
                }
                // LUT64 查找表滤镜
                if (mFilterArrays.get(11) != null && !mCameraParam.compareFilter) {
                    if (mFilterArrays.get(11) instanceof GLCamera64LookupTableFilter) {
                        ((GLCamera64LookupTableFilter) mFilterArrays.get(11)).setStrength(mCameraParam.strength);
                    }
                    textureId = mFilterArrays.get(11).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
                }
                // AI美颜 -> AI贴纸
                if (AppUtils.moreThan7Version()) {
                    if (null != beautyFilter) {
                        // The beauty result is drawn once more into the filter's frame buffer so
                        // the following passes receive a texture the same size as the frame.
                        int beautyTextureId = beautyFilter.drawBeauty(textureId, mTextureWidth, mTextureHeight);
                        textureId = beautyFilter.drawFrameBuffer(beautyTextureId, mVertexBuffer, mTextureBuffer);
                    }
                    if (null != aiStickerManager && setupSticker) {
                        // The sticker manager is initialised lazily here, on the drawing thread,
                        // the first time a sticker is active after initSticker reset the flag.
                        if (!isStickerInit) {
                            isStickerInit = true;
                            aiStickerManager.onInit(previewWidth, previewHeight, true, mTextureWidth, mTextureHeight);
                        }
                        textureId = aiStickerManager.onDraw(textureId, 2, false, false);
                    }
                    // Rebinds the default framebuffer and a texture-sized viewport after the
                    // beauty and sticker stages, so the passes that follow start from a known GL
                    // state.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    GLES20.glViewport(0, 0, mTextureWidth, mTextureHeight);
                }
            }
            // 锐化 -> 清晰度 -> 颗粒
            if (mFilterArrays.get(15) != null) {
                ((GlCameraSharpenFilter) mFilterArrays.get(15)).setSharpness(0.3f);
                // The cast holds because initFilters puts only a GlCameraSharpenFilter in slot 15;
                // sharpness is fixed at 0.3 on every frame.
                textureId = mFilterArrays.get(15).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            if (mFilterArrays.get(16) != null) {
                textureId = mFilterArrays.get(16).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            if (mFilterArrays.get(17) != null) {
                textureId = mFilterArrays.get(17).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            // 绘制到窗口
            mFilterArrays.get(8).drawFrame(textureId,
                    mDisplayVertexBuffer, mDisplayTextureBuffer);
        }
        // The caller gets the texture that was handed to the display pass, so it can reuse the
        // filtered frame.
        return textureId;
    }

    /**
     * 切换动态滤镜效果
     *
     * @param dynamicColor
     */
    public synchronized void changeDynamicFilter(DynamicColor dynamicColor) {
        // The old filter is released before being replaced so that its GL objects are freed; a
        // null argument therefore just clears slot 4.
        if (mFilterArrays.get(4) != null) {
            mFilterArrays.get(4).release();
            mFilterArrays.put(4, null);
        }
        if (dynamicColor == null) {
            return;
        }
        // The new filter is sized from the current texture and view, so it should be created after
        // both sizes are known.
        GLCameraGroupFilter groupFilter = new GLCameraDynamicColorFilter(mContext, dynamicColor);
        groupFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        groupFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        mFilterArrays.put(4, groupFilter);
    }

    /**
     * 切换动态贴纸，当前为空实现
     *
     * @param sticker
     */
    public synchronized void changeDynamicResource(DynamicSticker sticker) {
    }

    /**
     * 切换动态颜色滤镜
     *
     * @param dynamicColor
     */
    public synchronized void changeDynamicResource(DynamicColor dynamicColor) {
        if (mFilterArrays.get(5) != null) {
            mFilterArrays.get(5).release();
            mFilterArrays.put(5, null);
        }
        if (dynamicColor == null) {
            return;
        }
        GLCameraGroupFilter groupFilter = new GLCameraDynamicColorFilter(mContext, dynamicColor);
        // Unlike slot 4, slot 5 also receives the input size before its frame buffer is built.
        groupFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
        groupFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        groupFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        mFilterArrays.put(5, groupFilter);
    }

    /**
     * 切换美妆，当前为空实现
     *
     * @param dynamicMakeup
     */
    public synchronized void changeDynamicMakeup(DynamicMakeup dynamicMakeup) {

    }

    /**
     * 切换边缘模糊
     * @param need
     */
    public synchronized void changeEdgeBlurFilter(boolean need) {
        CameraGLImageFilter imageFilter;
        if (need) {
            // Both branches require init to have run so that slot 8 holds a filter to release. The
            // replacement gets sizes but no frame buffer because it renders straight to the
            // window.
            mFilterArrays.get(8).release();
            imageFilter = new GLCameraFrameEdgeBlurFilter(mContext);
            imageFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
            imageFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
            mFilterArrays.put(8, imageFilter);
        } else {
            mFilterArrays.get(8).release();
            imageFilter = new CameraGLImageFilter(mContext);
            imageFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
            imageFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
            mFilterArrays.put(8, imageFilter);
        }
    }

    /*
    其实可以替换当中单个的滤镜,先变为最原始的样子,在依据所需的样式生成指定的滤镜
     */
    public synchronized void changeFilter512Colors(List<String> filterList) {
        // Clearing releases both lookup slots, so at most one of the 512 and 64 tables is active;
        // an empty or null list leaves both off and drawFrame skips them.
        clearFilter();
        if (filterList == null || filterList.size() <= 0) {
            return;
        }
        // Only the first path in the list is used as the lookup image.
        String filterPicPath = filterList.get(0);
        CameraGLImageFilter cameraGLImageFilter = new GLCamera512LookupTableFilter(mContext, filterPicPath);
        cameraGLImageFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
        cameraGLImageFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        cameraGLImageFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        // 切换不同的滤镜只需要切换其位置的滤镜值就好
        mFilterArrays.put(10, cameraGLImageFilter);
    }


    public synchronized void changeFilter64Colors(List<String> filterList){
        // Same flow as changeFilter512Colors, but the new table goes into slot 11.
        clearFilter();
        if (filterList == null || filterList.size() <= 0) {
            return;
        }
        String filterPicPath = filterList.get(0);
        CameraGLImageFilter cameraGLImageFilter = new GLCamera64LookupTableFilter(mContext, filterPicPath);
        cameraGLImageFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
        cameraGLImageFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        cameraGLImageFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        mFilterArrays.put(11, cameraGLImageFilter);
    }

    public synchronized void clearFilter(){
        if (mFilterArrays.get(10) != null) {
            mFilterArrays.get(10).release();
            mFilterArrays.put(10, null);
        }
        if (mFilterArrays.get(11) != null) {
            mFilterArrays.get(11).release();
            mFilterArrays.put(11, null);
        }
    }

    /**
     * 加载滤镜到内存
     */
    private void initFilters(Context context) {
        // Any filters from an earlier init are released first, so calling init twice does not leak
        // GL objects.
        releaseFilters();
        mFilterArrays.put(0, new GLCameraOESInputFilter(context));
        mFilterArrays.put(1, new GLCameraBeautyFilter(context));
        mFilterArrays.put(2, null);

        mFilterArrays.put(3, new GLCameraFaceReshapeFilter(context));

        mFilterArrays.put(3, null);
        mFilterArrays.put(4, null);
        mFilterArrays.put(5, null);
        mFilterArrays.put(6, null);
        mFilterArrays.put(7, null);
        mFilterArrays.put(8, new CameraGLImageFilter(context));
        mFilterArrays.put(9, null);
        // The lookup slots start with filters that have no image; changeFilter512Colors or
        // changeFilter64Colors replaces them, and clearFilter empties them.
        mFilterArrays.put(10, new GLCamera512LookupTableFilter(context ,null));
        mFilterArrays.put(11, new GLCamera64LookupTableFilter(context, null));
        mFilterArrays.put(12, null);
        mFilterArrays.put(13, null);

        mFilterArrays.put(15, new GlCameraSharpenFilter(context));
        mFilterArrays.put(16, new GlCameraClarityNewFilter(context));
        mFilterArrays.put(17, new GlCameraGrainFilter(context));

        mFilterArrays.put(14, null);
    }

    /**
     * 释放滤镜
     */
    private void releaseFilters() {
        // The range 0 to 17 covers every slot that initFilters fills.
        for (int i = 0; i < 18; i++) {
            if (mFilterArrays.get(i) != null) {
                mFilterArrays.get(i).release();
            }
        }
        mFilterArrays.clear();
    }

    /**
     * 滤镜参数变化
     */
    private void onFilterChanged() {
        // Every live filter first learns the input size, then offscreen ones build frame buffers,
        // then all learn the display size.
        for ( int i = 0; i < 18; i++) {
            if (mFilterArrays.get(i) != null) {
                mFilterArrays.get(i).onInputSizeChanged(mTextureWidth, mTextureHeight);
                // Offscreen passes (slots below 8, 10, 11 and 15 to 17) get frame buffers sized to
                // the texture. Slot 8 renders to the screen and only needs the sizes.
                if (i < 8 ||
                        i == 10 ||
                        i == 11 ||
                        i == 15 ||
                        i == 16 ||
                        i == 17) {
                    mFilterArrays.get(i).initFrameBuffer(mTextureWidth, mTextureHeight);
                }
                mFilterArrays.get(i).onDisplaySizeChanged(mViewWidth, mViewHeight);
            }
        }
    }

    /**
     * 释放缓存对象
     */
    public void release() {
        // Buffers and filters are freed first; the beauty and sticker parts exist only when the
        // version check passed, so they are torn down only under the same check.
        releaseBuffers();
        releaseFilters();
        mContext = null;
        if (AppUtils.moreThan7Version()) {
            initBeautyAndSticker = false;
            if (null != detectFaceHandler) {
                // Pending preview posts are dropped before the looper quits, so no queued
                // sendPreviewToBeauty runs after release.
                detectFaceHandler.removeCallbacksAndMessages(null);
                detectFaceHandler.getLooper().quitSafely();
            }
            if (null != aiStickerManager) {
                aiStickerManager.releaseManger();
            }
            if (null != beautyFilter) {
                beautyFilter.release();
            }
        }
    }

    private void initBuffers() {
        // Releasing first lets initBuffers run again safely, as adjustCoordinateSize does when a
        // display buffer is missing.
        releaseBuffers();
        // Both pairs start as the full camera quad; only the display pair is later reshaped for
        // the view.
        mDisplayVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVerticesCamera);
        mDisplayTextureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVerticesCamera);

        mVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVerticesCamera);
        mTextureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVerticesCamera);
    }

    private void releaseBuffers() {
        if (mVertexBuffer != null) {
            // clear only resets position and limit; nulling the field is what drops the buffer,
            // and adjustCoordinateSize checks for that null to rebuild the buffers.
            mVertexBuffer.clear();
            mVertexBuffer = null;
        }
        if (mTextureBuffer != null) {
            mTextureBuffer.clear();
            mTextureBuffer = null;
        }
        if (mDisplayVertexBuffer != null) {
            mDisplayVertexBuffer.clear();
            mDisplayVertexBuffer = null;
        }
        if (mDisplayTextureBuffer != null) {
            mDisplayTextureBuffer.clear();
            mDisplayTextureBuffer = null;
        }
    }

}
