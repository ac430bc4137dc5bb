/*
 * Shows a picture through stacks of filters and captures the filtered result. Callers change the
 * filter lists and the "current" filter of each kind, then call requestRender, which marks the CPU
 * frame stale, schedules a GL frame and invalidates the view. On the GL thread, onDrawFrame first
 * releases filters queued in released. renderChain then uploads the bitmap when it has changed and
 * runs it through the input pass, the beauty filters and the other lists into offscreen textures,
 * and displayFilter draws the final texture scaled and moved. Until a GL surface exists, cpuFrame
 * builds the same picture on the CPU and dispatchDraw paints it.
 */
package com.cyranor.filter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.AttributeSet;

import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImageFilter;
import com.cyranor.filter.glfilter.base.GLImageNewInputFilter;
import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.seldeno.next.common.entity.ImageParams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The editor's preview: draws the picture through its filters, in this order: beauty, adjust,
 * lengthen, slim, lookup tables, then the template's lookup tables. Each create call opens a new
 * filter of its kind that the next calls change; its remove call takes that filter away again.
 */
public class GLImageSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /**
     * Receives width*height*4 bytes of 4-byte pixels, rewound to the start, plus the zoom at
     * capture time. On the GL path it is called on the GL thread.
     */
    public interface CaptureCallback {
        void onCapture(ByteBuffer frameBuffer, int width, int height, float currentScale);
    }

    /**
     * Told the fitted size, the centre and the fit ratio. The spacial call serves template
     * windows, with the centre moved down by the template's top offset.
     */
    public interface OnGlSurfaceSizeListener {
        void changeSurfaceSize(int mSurfaceWidth, int mSurfaceHeight, float mCenterX, float mCenterY, float mRatio);

        void changeSpacialSurfaceSize(int mSurfaceWidth, int mSurfaceHeight, float mCenterX, float mCenterY, float mRatio);
    }

    /**
     * Source picture. It is uploaded again on the GL thread whenever bitmapChanged is set.
     */
    public Bitmap mBitmap;
    private boolean bitmapChanged;
    /**
     * GL texture name of the uploaded bitmap, or 0 when none has been uploaded in the current
     * context.
     */
    private int inputTexture;
    private final Context context;
    private final FloatBuffer vertexBuffer = GLImageFilter.createFloatBuffer(GLImageFilter.VERTICES);
    private final FloatBuffer textureBuffer = GLImageFilter.createFloatBuffer(GLImageFilter.TEXTURE_COORDS);
    /**
     * Texture coordinates with v running 1, 1, 0, 0 over the four vertices. They are used for the
     * display and capture draws, while the chain passes use textureBuffer.
     */
    private final FloatBuffer flipBuffer = GLImageFilter.createFloatBuffer(new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f});
    /**
     * Created in onSurfaceCreated: inputFilter copies the uploaded texture into the first
     * offscreen texture, and displayFilter draws the final texture on screen.
     */
    private GLImageNewInputFilter inputFilter;
    private GLImageNewInputFilter displayFilter;

    /**
     * Lookup tables picked by the user. Each entry in the 64 and 512 lists has a
     * GLImageNewInputFilter at the same index in gl64inputFilter or gl512inputFilter, added and
     * removed together.
     */
    private List<GLImage64LookupTableFilter> glImage64LookupTableFiltersList = new ArrayList<>();
    private List<GLImage512LookupTableFilter> glImage512LookupTableFiltersList = new ArrayList<>();
    /**
     * Template lookup tables. They are drawn after the user's tables and have no paired input
     * filters.
     */
    private List<GLImage64LookupTableFilter> tempGlImage64LookupTableFiltersList = new ArrayList<>();
    private List<GLImage512LookupTableFilter> tempGlImage512LookupTableFiltersList = new ArrayList<>();
    private List<GLImageNewInputFilter> gl64inputFilter = new ArrayList<>();
    private List<GLImageNewInputFilter> gl512inputFilter = new ArrayList<>();
    private List<GLImageAdjustFilter> adjustFiltersList = new ArrayList<>();
    private List<LengthFilter> lengthFilterList = new ArrayList<>();
    private List<WeightFilter> weightFilterList = new ArrayList<>();
    private List<GLImageBeautyFilter> glImageBeautyFiltersList = new ArrayList<>();
    /**
     * Filters taken out of the stacks. Their release calls GL, so it is deferred to onDrawFrame,
     * where the context is current.
     */
    private final List<GLImageFilter> released = new ArrayList<>();

    /**
     * The lookup table that updateFilterStrength and clearCurrentFilter act on. When it is null,
     * the next set call adds a table without removing one.
     */
    private GLImageFilter currentFilter;
    private GLImageFilter tempCurrentFilter;
    private GLImageAdjustFilter currentAdjustFilter;
    private LengthFilter currentLengthFilter;
    private WeightFilter currentWeightFilter;
    private GLImageBeautyFilter currentBeautyFilter;

    /**
     * Set on the GL thread and read on the caller's thread to choose between the GL and CPU paths,
     * hence volatile.
     */
    private volatile boolean glReady;
    /**
     * When true, the GL chain returns the plain picture and the CPU frame skips all filters, which
     * shows the original for comparison.
     */
    private boolean compare;
    /**
     * Zoom and pixel offset, applied both to the GL matrix and to the CPU drawing rectangle.
     * setTrans adds to the offset and setNewTrans replaces it.
     */
    private float scale = 1f;
    private float transX;
    private float transY;
    /**
     * Fitted picture size from calculateViewSize. It stays 0 until a bitmap and a laid-out size
     * exist, and while it is 0 onDrawFrame keeps the identity matrix.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private CaptureCallback captureCallback;
    /**
     * Cached CPU frame and the bitmap it was built from. cpuFrameDirty is set by every
     * requestRender, so any change rebuilds the frame.
     */
    private Bitmap cpuFrame;
    private Bitmap cpuFrameSource;
    private boolean cpuFrameDirty = true;
    /**
     * Smooths the CPU frame when it is scaled to the view.
     */
    private final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private OnGlSurfaceSizeListener onGlSurfaceSizeListener;

    public GLImageSurfaceView(Context context) {
        this(context, null);
    }

    public GLImageSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The ES version must be set before setRenderer. In RENDERMODE_WHEN_DIRTY, frames are
        // drawn only after requestRender.
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    // ---- picture ----

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        bitmapChanged = true;
        // Fits the view size to the new picture and tells the listener. setBitmapReplace skips
        // this and keeps the previous fit.
        calculateViewSize();
        requestRender();
    }

    public void setBitmapReplace(Bitmap bitmap) {
        mBitmap = bitmap;
        bitmapChanged = true;
        requestRender();
    }

    public void setCaptureCallback(CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }

    public void setOnGlSurfaceSizeListener(OnGlSurfaceSizeListener listener) {
        this.onGlSurfaceSizeListener = listener;
    }

    public void compare(boolean compare) {
        this.compare = compare;
        requestRender();
    }

    public void setScale(float scale) {
        this.scale = scale;
        requestRender();
    }

    public void setTrans(float dx, float dy) {
        transX += dx;
        transY += dy;
        requestRender();
    }

    public void setNewTrans(float x, float y) {
        transX = x;
        transY = y;
        requestRender();
    }

    /**
     * Fits the picture into this view's size and tells the listener the size and centre.
     */
    public void calculateViewSize() {
        calculateViewSize(getWidth(), getHeight());
    }

    public void calculateViewSize(int width, int height) {
        // Does nothing before layout (zero size) or without a bitmap.
        if (mBitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // Fits the whole picture inside the view: for a 1080x1920 view and a 3000x4000 picture,
        // ratio = min(0.36, 0.48) = 0.36, which gives 1080x1440 centred at (540, 960).
        float ratio = Math.min(width / (float) mBitmap.getWidth(), height / (float) mBitmap.getHeight());
        surfaceWidth = Math.round(mBitmap.getWidth() * ratio);
        surfaceHeight = Math.round(mBitmap.getHeight() * ratio);
        if (onGlSurfaceSizeListener != null) {
            onGlSurfaceSizeListener.changeSurfaceSize(surfaceWidth, surfaceHeight, width / 2f, height / 2f, ratio);
        }
    }

    /**
     * As calculateViewSize, for a template that places the picture in a window of its own.
     */
    public void calculateLocationViewSize(int windowHeight, int windowWidth, float centerX, float centerY,
                                          int width, int height, int locationTop) {
        if (mBitmap == null || windowWidth <= 0 || windowHeight <= 0) {
            return;
        }
        // The height parameter comes before the width. surfaceWidth and surfaceHeight are left
        // unchanged, so the GL quad keeps the view's own fit.
        float ratio = Math.min(windowWidth / (float) mBitmap.getWidth(), windowHeight / (float) mBitmap.getHeight());
        if (onGlSurfaceSizeListener != null) {
            onGlSurfaceSizeListener.changeSpacialSurfaceSize(Math.round(mBitmap.getWidth() * ratio),
                    Math.round(mBitmap.getHeight() * ratio), centerX, centerY + locationTop, ratio);
        }
    }

    // ---- lookup tables ----

    public void createFilter() {
        // Only forgets the current table, so the next set64Filter or set512Filter stacks a new
        // table on top of those already there.
        currentFilter = null;
    }

    public void set64Filter(String path) {
        // Removes the current table first, so repeated picks replace the current table instead of
        // stacking more.
        clearCurrentFilter();
        GLImage64LookupTableFilter filter = new GLImage64LookupTableFilter(context, path);
        glImage64LookupTableFiltersList.add(filter);
        gl64inputFilter.add(new GLImageNewInputFilter(context));
        currentFilter = filter;
        requestRender();
    }

    public void set512Filter(String path) {
        clearCurrentFilter();
        GLImage512LookupTableFilter filter = new GLImage512LookupTableFilter(context, path);
        glImage512LookupTableFiltersList.add(filter);
        gl512inputFilter.add(new GLImageNewInputFilter(context));
        currentFilter = filter;
        requestRender();
    }

    public void updateFilterStrength(float strength) {
        // Only tables of the 64 type, including any subclass, take a strength. For other filters
        // only a redraw is requested.
        setStrength(currentFilter, strength);
    }

    public void clearCurrentFilter() {
        if (currentFilter != null) {
            // The current table may sit in either list. removeFrom leaves the list that does not
            // hold it untouched.
            removeFrom(currentFilter, glImage64LookupTableFiltersList, gl64inputFilter);
            removeFrom(currentFilter, glImage512LookupTableFiltersList, gl512inputFilter);
            currentFilter = null;
            requestRender();
        }
    }

    public void removeFilter() {
        clearCurrentFilter();
    }

    public void createTempFilter() {
        tempCurrentFilter = null;
    }

    public void setTemp64Filter(String path) {
        clearTempCurrentFilter();
        GLImage64LookupTableFilter filter = new GLImage64LookupTableFilter(context, path);
        tempGlImage64LookupTableFiltersList.add(filter);
        tempCurrentFilter = filter;
        requestRender();
    }

    public void setTemp512Filter(String path) {
        clearTempCurrentFilter();
        GLImage512LookupTableFilter filter = new GLImage512LookupTableFilter(context, path);
        tempGlImage512LookupTableFiltersList.add(filter);
        tempCurrentFilter = filter;
        requestRender();
    }

    public void updateTempFilterStrength(float strength) {
        setStrength(tempCurrentFilter, strength);
    }

    public void clearTempCurrentFilter() {
        if (tempCurrentFilter != null) {
            // Template lists have no paired input filters, hence null.
            removeFrom(tempCurrentFilter, tempGlImage64LookupTableFiltersList, null);
            removeFrom(tempCurrentFilter, tempGlImage512LookupTableFiltersList, null);
            tempCurrentFilter = null;
            requestRender();
        }
    }

    public void removeTempFilter() {
        clearTempCurrentFilter();
    }

    private void setStrength(GLImageFilter filter, float strength) {
        if (filter instanceof GLImage64LookupTableFilter) {
            ((GLImage64LookupTableFilter) filter).setStrength(strength);
        }
        requestRender();
    }

    private void removeFrom(GLImageFilter filter, List<? extends GLImageFilter> list, List<GLImageNewInputFilter> inputs) {
        // Uses the list's own index, so the paired input filter at the same position is dropped
        // too. The size check keeps a shorter paired list from throwing.
        int index = list.indexOf(filter);
        if (index >= 0) {
            list.remove(index);
            released.add(filter);
            if (inputs != null && index < inputs.size()) {
                released.add(inputs.remove(index));
            }
        }
    }

    // ---- adjust ----

    public void createAdJustFilter() {
        // Always opens a new adjust filter at the end of the stack. The following strength changes
        // go to it.
        currentAdjustFilter = new GLImageAdjustFilter(context);
        adjustFiltersList.add(currentAdjustFilter);
    }

    public void setAdJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams imageParams) {
        if (currentAdjustFilter == null) {
            createAdJustFilter();
        }
        currentAdjustFilter.setAdJustStrength(adJustStrength, imageParams);
        requestRender();
    }

    public void setAdJustReset() {
        if (currentAdjustFilter != null) {
            currentAdjustFilter.reset();
            requestRender();
        }
    }

    public void removeAdJustFilter() {
        // The filter is queued for release only if it is still in the list, since a list swapped
        // in by setAdjustFiltersList may not hold it. The current filter is cleared either way.
        if (currentAdjustFilter != null && adjustFiltersList.remove(currentAdjustFilter)) {
            released.add(currentAdjustFilter);
        }
        currentAdjustFilter = null;
        requestRender();
    }

    // ---- body and face ----

    public void createLengthFilter() {
        // Each create adds a new pass after the existing ones. loseHeight and setHeightScale
        // create one lazily if none is current.
        currentLengthFilter = new LengthFilter(context);
        lengthFilterList.add(currentLengthFilter);
    }

    public void createWeightFilter() {
        currentWeightFilter = new WeightFilter(context);
        weightFilterList.add(currentWeightFilter);
    }

    public void loseHeight(float degreeHeight) {
        if (currentLengthFilter == null) {
            createLengthFilter();
        }
        currentLengthFilter.setLength(degreeHeight);
        requestRender();
    }

    public void setHeightScale(float start, float end) {
        if (currentLengthFilter == null) {
            createLengthFilter();
        }
        currentLengthFilter.setHeightScale(start, end);
        requestRender();
    }

    public void loseWeight(float degreeWeight) {
        if (currentWeightFilter == null) {
            createWeightFilter();
        }
        currentWeightFilter.setWeight(degreeWeight);
        requestRender();
    }

    public void setWeightScale(float start, float end) {
        if (currentWeightFilter == null) {
            createWeightFilter();
        }
        currentWeightFilter.setWeightScale(start, end);
        requestRender();
    }

    public void removeLengthFilter() {
        if (currentLengthFilter != null && lengthFilterList.remove(currentLengthFilter)) {
            released.add(currentLengthFilter);
        }
        currentLengthFilter = null;
        requestRender();
    }

    public void removeWeightFilter() {
        if (currentWeightFilter != null && weightFilterList.remove(currentWeightFilter)) {
            released.add(currentWeightFilter);
        }
        currentWeightFilter = null;
        requestRender();
    }

    public void createBeautyFilterFilter() {
        currentBeautyFilter = new GLImageBeautyFilter(context, false);
        glImageBeautyFiltersList.add(currentBeautyFilter);
    }

    /**
     * Sets one face beauty level (type as the beauty engine numbers them) on the open filter.
     */
    public void fixFace360(int index, float value) {
        if (currentBeautyFilter == null) {
            createBeautyFilterFilter();
        }
        // Captures the current filter now, so a later remove or create does not redirect the
        // queued call. The level is then set on the GL thread, in order with drawing.
        final GLImageBeautyFilter filter = currentBeautyFilter;
        queueEvent(() -> filter.setBeautyLevel(index, value));
        requestRender();
    }

    public void removeBeautyFilter() {
        if (currentBeautyFilter != null && glImageBeautyFiltersList.remove(currentBeautyFilter)) {
            released.add(currentBeautyFilter);
        }
        currentBeautyFilter = null;
        requestRender();
    }

    public void releaseDetectFaceThread() {
        // Queues every beauty filter for release on the next frame.
        for (GLImageBeautyFilter filter : glImageBeautyFiltersList) {
            released.add(filter);
        }
    }

    // ---- lists, for undo ----

    public List<GLImage64LookupTableFilter> getGlImage64LookupTableFiltersList() {
        return glImage64LookupTableFiltersList;
    }

    /**
     * Each list setter replaces the whole stack, with null giving an empty one, and clears that
     * kind's current filter, so the next change opens a new filter. The paired input-filter
     * setters request no redraw.
     */
    public void setGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> list) {
        glImage64LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        currentFilter = null;
        requestRender();
    }

    public List<GLImage512LookupTableFilter> getGlImage512LookupTableFiltersList() {
        return glImage512LookupTableFiltersList;
    }

    public void setGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> list) {
        glImage512LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        currentFilter = null;
        requestRender();
    }

    public List<GLImage64LookupTableFilter> getTempGlImage64LookupTableFiltersList() {
        return tempGlImage64LookupTableFiltersList;
    }

    public void setTempGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> list) {
        tempGlImage64LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        tempCurrentFilter = null;
        requestRender();
    }

    public List<GLImage512LookupTableFilter> getTempGlImage512LookupTableFiltersList() {
        return tempGlImage512LookupTableFiltersList;
    }

    public void setTempGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> list) {
        tempGlImage512LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        tempCurrentFilter = null;
        requestRender();
    }

    public List<GLImageNewInputFilter> getGl64inputFilter() {
        return gl64inputFilter;
    }

    public void setGl64inputFilter(List<GLImageNewInputFilter> list) {
        gl64inputFilter = list == null ? new ArrayList<>() : list;
    }

    public List<GLImageNewInputFilter> getGl512inputFilter() {
        return gl512inputFilter;
    }

    public void setGl512inputFilter(List<GLImageNewInputFilter> list) {
        gl512inputFilter = list == null ? new ArrayList<>() : list;
    }

    public List<GLImageAdjustFilter> getAdjustFiltersList() {
        return adjustFiltersList;
    }

    public void setAdjustFiltersList(List<GLImageAdjustFilter> list) {
        adjustFiltersList = list == null ? new ArrayList<>() : list;
        currentAdjustFilter = null;
        requestRender();
    }

    public List<LengthFilter> getLengthFilterList() {
        return lengthFilterList;
    }

    public void setLengthFilterList(List<LengthFilter> list) {
        lengthFilterList = list == null ? new ArrayList<>() : list;
        currentLengthFilter = null;
        requestRender();
    }

    public List<WeightFilter> getWeightFilterList() {
        return weightFilterList;
    }

    public void setWeightFilterList(List<WeightFilter> list) {
        weightFilterList = list == null ? new ArrayList<>() : list;
        currentWeightFilter = null;
        requestRender();
    }

    public List<GLImageBeautyFilter> getGlImageBeautyFiltersList() {
        return glImageBeautyFiltersList;
    }

    public void setGlImageBeautyFiltersList(List<GLImageBeautyFilter> list) {
        glImageBeautyFiltersList = list == null ? new ArrayList<>() : list;
        currentBeautyFilter = null;
        requestRender();
    }

    // ---- drawing ----

    /**
     * Renders the picture through all filters at its own size and hands the RGBA pixels to the
     * capture callback.
     */
    public void getCaptureFrame() {
        // Before a GL surface exists, the capture comes from the CPU frame.
        if (!glReady) {
            captureWithoutGl();
            return;
        }
        queueEvent(() -> {
            if (mBitmap == null || captureCallback == null) {
                return;
            }
            // Runs the whole chain again at the bitmap's own size, not the view's.
            int texture = renderChain();
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            GLImageNewInputFilter capture = new GLImageNewInputFilter(context);
            capture.onInputSizeChanged(width, height);
            capture.initFrameBuffer(width, height);
            // Draws through flipBuffer into an offscreen texture of width x height.
            int result = capture.drawFrameBuffer(texture, vertexBuffer, flipBuffer);
            int[] frameBuffer = new int[1];
            // A temporary framebuffer with the result attached lets glReadPixels read it. A
            // 3000x4000 picture needs 48,000,000 bytes.
            GLES20.glGenFramebuffers(1, frameBuffer, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, result, 0);
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            // The capture filter and the framebuffer are freed before the callback, and the buffer
            // is rewound so the reader starts at byte 0.
            capture.release();
            buffer.rewind();
            captureCallback.onCapture(buffer, width, height, scale);
        });
        // Wakes the GL thread in when-dirty mode, so the queued capture runs and the screen is
        // redrawn.
        requestRender();
    }

    /**
     * With no GL context drawing this view, the capture is the frame drawn on the CPU.
     */
    private void captureWithoutGl() {
        Bitmap frame = cpuFrame();
        if (frame == null || captureCallback == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        // Laid out as the platform lays out bitmap pixels, as GL's read-back is on a device.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        // The CPU frame is ARGB_8888, four bytes per pixel, the same size as the GL read-back.
        frame.copyPixelsToBuffer(buffer);
        buffer.rewind();
        captureCallback.onCapture(buffer, width, height, scale);
    }

    /**
     * The picture through the filters as renderChain puts it, on the CPU (for when no GL context
     * draws): adjust, lengthen, slim, lookup tables, template lookup tables. The beauty engine's
     * stand-in hands pictures back unchanged, so beauty is left out. Kept until a filter changes.
     */
    private Bitmap cpuFrame() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return null;
        }
        // Reuses the cached frame only for the same bitmap object with no render requested since
        // it was built.
        if (cpuFrame != null && cpuFrameSource == mBitmap && !cpuFrameDirty) {
            return cpuFrame;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = new int[width * height];
        // Row-major, top row first, which matches the top-down mapping of LengthFilter and
        // WeightFilter.
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (!compare) {
            // Adjust filters change the array in place; the lengthen and slim filters return new
            // arrays, so pixels is reassigned.
            for (GLImageAdjustFilter filter : adjustFiltersList) {
                filter.applyToPixels(pixels);
            }
            for (LengthFilter filter : lengthFilterList) {
                pixels = filter.applyToPixels(pixels, width, height);
            }
            for (WeightFilter filter : weightFilterList) {
                pixels = filter.applyToPixels(pixels, width, height);
            }
            // The 512 lists fit in this list because their element type is a kind of
            // GLImage64LookupTableFilter.
            List<GLImage64LookupTableFilter> tables = new ArrayList<>(glImage64LookupTableFiltersList);
            tables.addAll(glImage512LookupTableFiltersList);
            tables.addAll(tempGlImage64LookupTableFiltersList);
            tables.addAll(tempGlImage512LookupTableFiltersList);
            for (GLImage64LookupTableFilter filter : tables) {
                filter.applyToPixels(pixels);
            }
        }
        cpuFrame = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        cpuFrameSource = mBitmap;
        cpuFrameDirty = false;
        return cpuFrame;
    }

    @Override
    public void requestRender() {
        // Every change passes through here, so marking the CPU frame stale keeps both paths
        // current. postInvalidate can be called from any thread.
        cpuFrameDirty = true;
        super.requestRender();
        postInvalidate();
    }

    /**
     * Without GL the view draws its CPU frame where the surface would show it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Once GL is ready, the surface shows the picture and nothing is painted here.
        Bitmap frame = glReady ? null : cpuFrame();
        if (frame == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Fits the picture like calculateViewSize, then zooms and offsets it: for a 1080x1920
        // view, a 3000x4000 frame and scale 2, fit is 0.72, the frame is drawn 2160x2880 and left
        // is -540 + transX.
        float fit = Math.min(getWidth() / (float) frame.getWidth(), getHeight() / (float) frame.getHeight()) * scale;
        float left = (getWidth() - frame.getWidth() * fit) / 2f + transX;
        float top = (getHeight() - frame.getHeight() * fit) / 2f + transY;
        canvas.drawBitmap(frame, null, new RectF(left, top, left + frame.getWidth() * fit, top + frame.getHeight() * fit), framePaint);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glReady = true;
        // A new context makes earlier texture names invalid, so upload is forced again and new
        // input and display filters are made.
        inputTexture = 0;
        bitmapChanged = true;
        inputFilter = new GLImageNewInputFilter(context);
        displayFilter = new GLImageNewInputFilter(context);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Iterates over a copy, then clears the list, so each queued filter is released once, on
        // this thread.
        for (GLImageFilter filter : new ArrayList<>(released)) {
            filter.release();
        }
        released.clear();
        // Draws to the screen with a transparent clear. If renderChain returns 0, the frame stays
        // empty.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, getWidth(), getHeight());
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        int texture = renderChain();
        if (texture <= 0) {
            return;
        }
        float[] mvp = new float[16];
        Matrix.setIdentityM(mvp, 0);
        if (getWidth() > 0 && getHeight() > 0 && surfaceWidth > 0) {
            // Converts the pixel offset to clip units (2 per view size), with y negated because
            // screen y grows downward. The translation comes before the scale, so the zoom does
            // not scale the offset.
            Matrix.translateM(mvp, 0, 2f * transX / getWidth(), -2f * transY / getHeight(), 0f);
            // Sizes the quad to the fitted picture's share of the view times the zoom: 1080x1440
            // in a 1080x1920 view gives 1 by 0.75 at scale 1.
            Matrix.scaleM(mvp, 0, scale * surfaceWidth / (float) getWidth(), scale * surfaceHeight / (float) getHeight(), 1f);
        }
        displayFilter.setMVPMatrix(mvp);
        // Set again so the display draw covers the whole view whatever viewport the offscreen
        // passes left.
        GLES20.glViewport(0, 0, getWidth(), getHeight());
        displayFilter.drawFrame(texture, vertexBuffer, flipBuffer);
    }

    private int renderChain() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return 0;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        // ES 2 accepts non-power-of-two textures only with clamp-to-edge wrapping and no mipmaps,
        // hence the linear filter and the clamp.
        if (bitmapChanged || inputTexture == 0) {
            if (inputTexture != 0) {
                GLES20.glDeleteTextures(1, new int[]{inputTexture}, 0);
            }
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mBitmap, 0);
            inputTexture = textures[0];
            bitmapChanged = false;
        }
        inputFilter.onInputSizeChanged(width, height);
        // Copies the upload into an offscreen texture. Every later pass reads the previous pass's
        // output texture.
        int texture = inputFilter.drawFrameBuffer(inputTexture, vertexBuffer, textureBuffer);
        if (compare) {
            return texture;
        }
        // Beauty runs first and draws through drawBeauty rather than drawFrameBuffer.
        for (GLImageBeautyFilter filter : glImageBeautyFiltersList) {
            filter.onInputSizeChanged(width, height);
            texture = filter.drawBeauty(texture, width, height);
        }
        // The order sets the result: adjust, lengthen, slim, the user's lookup tables, then the
        // template's. Every filter is given the size each frame, because lists swapped in through
        // the setters may hold filters that were never sized.
        List<GLImageFilter> chain = new ArrayList<>();
        chain.addAll(adjustFiltersList);
        chain.addAll(lengthFilterList);
        chain.addAll(weightFilterList);
        chain.addAll(glImage64LookupTableFiltersList);
        chain.addAll(glImage512LookupTableFiltersList);
        chain.addAll(tempGlImage64LookupTableFiltersList);
        chain.addAll(tempGlImage512LookupTableFiltersList);
        for (GLImageFilter filter : chain) {
            filter.onInputSizeChanged(width, height);
            texture = filter.drawFrameBuffer(texture, vertexBuffer, textureBuffer);
        }
        return texture;
    }
}
