/*
 * Shows a picture inside a centered LinearLayout frame whose size comes from MoveData, and draws
 * it with a GLImageSurfaceView. The AliasImageView keeps a copy of the bitmap and of the pan
 * Matrix. setPictureData fixes the frame size and resets the pan state. setImageBitmap supplies
 * the bitmap and arms the one-shot placement that onLayout performs. Single-finger drags move the
 * GL image by raw screen deltas and rebuild the Matrix from the press point, and a quick second
 * tap is reported through MoveListener. Most other public methods forward filter, adjust and
 * beauty calls to the GL view, while the weight and height previews scale this whole view and keep
 * their own commit, undo and redo stacks.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.entity.ImageParams;
import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImageNewInputFilter;
import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MoveData;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MoveView extends RelativeLayout{
    private static final String TAG = MoveView.class.getSimpleName();

    /**
     * Holds the same bitmap as the GL view and gets the pan matrix after every touch event;
     * getCurrentWidth, getCurrentHeight and getPhotoView read it.
     */
    private AliasImageView photoView;
    private GLImageSurfaceView glImageSurfaceView;
    private GLImageSurfaceView.CaptureCallback listener;
    private GLImageSurfaceView.OnGlSurfaceSizeListener surfaceListener;
    private Paint paint;
    /**
     * One-shot flag read and cleared by onLayout; while false, layout passes leave the frame and
     * its children where they are.
     */
    public boolean requestLayout;
    /**
     * Current pan transform. During a drag it is rebuilt from currentMatrix plus the total finger
     * offset, so moves do not accumulate rounding error.
     */
    private Matrix matrix = new Matrix();
    private PointF startPoint = new PointF();
    /**
     * Compared against single (1) and multi (2); ACTION_UP sets it to NONE (0), which matches
     * neither, so later ACTION_MOVE events are ignored until the next ACTION_DOWN.
     */
    private int mode = 0;
    private int single = 1;
    private int multi = 2;
    private Bitmap bitmap;
    /**
     * Snapshot of matrix taken at ACTION_DOWN; every move restarts from it.
     */
    private Matrix currentMatrix = new Matrix();
    /**
     * Identity transform that setPictureData copies into matrix and tempMatrix to clear any
     * earlier pan.
     */
    private Matrix emptyMatrix = new Matrix();
    private Matrix tempMatrix = new Matrix();
    /**
     * Scratch array that getCurrentScaleX and getCurrentScaleY overwrite on each call.
     */
    public float[] values = new float[9];
    /**
     * Preview scales from the last loseWeight / loseHeight. They start at 0, and usePerson may
     * push that 0, which is why the restore paths read a stored 0 as 1.
     */
    private float lastScaleX;
    private float lastScaleY;
    private boolean canSelected = true;

    /**
     * The *ValueList stacks hold committed view scales and the *ScaleValueList stacks hold the
     * matching slider totals; the newest entry is last. The delete* stacks keep entries removed by
     * undo so that redo can push them back.
     */
    private List<Float> deleteHeightValueList = new ArrayList<>();
    private List<Float> heightValueList = new ArrayList<>();
    private List<Float> weightValueList = new ArrayList<>();

    private List<Float> weightScaleValueList = new ArrayList<>();
    private List<Float> deleteWeightValueList = new ArrayList<>();
    private List<Float> deleteWeightScaleValueList = new ArrayList<>();
    private List<Float> heightScaleValueList = new ArrayList<>();
    private List<Float> deleteHeightScaleValueList = new ArrayList<>();

    private float startDistance;
    private float startRotation;
    private PointF midPoint;
    /**
     * Only true when the MoveData is empty and has a border; touches and getBaseBitmap do nothing
     * without it.
     */
    private boolean hasCanvas;
    private boolean shapeVisible;
    private boolean visible;
    /**
     * matrixValues is read before a drag step and matrixNValues after it, so the two arrays hold
     * the pan before and after the latest move.
     */
    public float[] matrixValues = new float[9];
    public float[] matrixNValues = new float[9];
    /**
     * Frame size in pixels, taken from MoveData and clamped in setPictureData; onLayout centers
     * the frame with it.
     */
    private int width;
    private int height;
    /**
     * False until onLayout has centered the bitmap once; setPictureData clears it so the next
     * placement recenters.
     */
    public boolean isFirst;

    private ScaleGestureDetector scaleGestureDetector;
    private float preScale = 1.0f;
    private int NONE = 0;
    private int DRAG = 1;
    private int ZOOM = 2;
    private int state = NONE;
    private float minScale = 0.5f;
    private float maxScale = 12.0f;
    private MoveData data;
    private static final float MAX_SCALE = 2.5f;
    private static final float MIN_SCALE = 0.3f;
    private LinearLayout frameLayout;
    private int borderHeight;
    private boolean resume = false;
    private MoveListener moveListener;
    private int locationTop;
    private float lastWeightValue;
    private float lastHeightValue;

    private boolean isTouch = false;
    /**
     * Raw screen coordinates of the previous event, used to send incremental deltas to the GL
     * view.
     */
    private float mLastX,mLastY,mShapteLastX,mShapteLastY;

    /**
     * Reads styled attribute index 1 as the background colour (black if unset) and index 0 into
     * color (-1 if unset). It only creates the frame and children; onLayout adds them to the
     * hierarchy.
     */
    private void initView(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MoveData_Attr);
        int borderColor = array.getColor(1, Color.BLACK);
        setBackgroundColor(borderColor);
        color = array.getColor(0, -1);
        setClipChildren(false);
        frameLayout = new LinearLayout(context);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        frameLayout.setFocusable(false);
        photoView = new AliasImageView(context);
        photoView.setDuplicateParentStateEnabled(true);
        matrix.set(emptyMatrix);
        photoView.setMatrix(matrix);
        // The detector is fed only while two fingers are down (multi mode).
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        glImageSurfaceView = new GLImageSurfaceView(context);
        topView = new View(context);
        bottomView = new View(context);
        topView.setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
        bottomView.setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
        // The TypedArray is recycled only after both colours have been read; it must not be used
        // after this call.
        array.recycle();
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_1c1c1c));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);


    }

    public void setShapeVisible(boolean shapeVisible){
        if (!hasCanvas){
            return;
        }
        if (canSelected){

        } else {

        }


    }
    public MoveView(Context context) {
        super(context);
        initView(context, null);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e(TAG,"onMeasure no MeasureSpec.EXACTLY widthMeasureSpec="+widthMeasureSpec+" height="+heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This one-shot flag is set by setImageBitmap and when the frame is first attached. Layout
        // passes from any other cause leave the children where they are.
        if (requestLayout) {
            requestLayout = false;
        } else {
            return;
        }

        // Centers the frame in this view, e.g. this view 1080x1500 with a 1000x800 frame gives
        // initLeft 40 and initTop 350.
        int initLeft = (getWidth() - width) / 2;

        int initTop = (getHeight() - height) / 2;

        frameLayout.layout(initLeft, initTop, initLeft + width, initTop + height);
        // Both children sit at the frame's origin and fill it, so the GL surface and the matrix
        // copy share one coordinate space.
        photoView.layout(0, 0, width, height);
        glImageSurfaceView.layout(0, 0, width, height);
        // Adds the GL surface only when it is not already the first child, so repeated placements
        // do not add it twice.
        View child = frameLayout.getChildAt(0);
        if (child != glImageSurfaceView) {
            frameLayout.addView(glImageSurfaceView);
        }
        // Centers the bitmap on the frame once. A 1200x800 bitmap in a 1000x600 frame gives px1 =
        // py1 = 100, and the translation of (-100, -100) lines up both centres.
        if (bitmap != null && !isFirst) {
            isFirst = true;
            Matrix matrix1 = new Matrix();
            float px1 = (bitmap.getWidth() - width) / 2f;
            float py1 = (bitmap.getHeight() - height) / 2f;
            matrix1.postTranslate(-px1, -py1);
            matrix.set(matrix1);
            tempMatrix.set(matrix1);
            photoView.setImageMatrix(matrix);
        }
        // On the first placement the frame is not yet a child. It is added here, and the flag is
        // set again so the layout pass caused by addView positions it.
        boolean hasAdd = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == frameLayout) {
                hasAdd = true;
            }
        }

        if (!hasAdd) {
            addView(frameLayout);
            requestLayout = true;
        }

    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        // Without a canvas the event is still consumed, so the parent gets no touches either.
        if (!hasCanvas){
            return true;
        }
        // Raw screen coordinates feed the GL deltas, and view-local coordinates feed the matrix,
        // so moving this view does not distort the drag.
        int currentX = (int) event.getRawX();  //相对于手机屏幕左上方
        int currentY = (int) event.getRawY();   //相对于手机屏幕左上方
        float x = event.getX();  //相对于控件左上方
        float y = event.getY(); //相对于控件左上方
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Starts a possible drag. It stores the press time for tap detection, the press point,
            // a matrix snapshot and both the raw and local last positions.
            case MotionEvent.ACTION_DOWN: {
                downTime  =  System.currentTimeMillis();
                mode = single;
                startPoint.set(event.getX(), event.getY());
                currentMatrix.set(matrix);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mShapteLastX = event.getX();
                mShapteLastY = event.getY();
                break;
            }
            // A second finger switches to multi mode. The distance, angle and midpoint are
            // recorded from pointers 0 and 1.
            case MotionEvent.ACTION_POINTER_DOWN: {
                mode = multi;
                startDistance = getDistance(event);
                startRotation = getRotation(event);
                getMidPoint(event);
                midPoint = getMidPoint(event);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (mode == single) {
                    // Offset from the press point, not from the last event. For example, pressing
                    // at (100,100) and moving to (130,90) always translates the snapshot by
                    // (30,-10).
                    float nowDeltaX = event.getX() - startPoint.x;
                    float nowDeltaY = event.getY() - startPoint.y;
                    matrix.set(currentMatrix);
                    matrix.getValues(matrixValues);
                    matrix.postTranslate(nowDeltaX, nowDeltaY); // 移动

                    // Per-event raw delta for the GL view, with y negated: moving the finger down
                    // 5 pixels sends -5.
                    float rawDeltaX =    currentX - mLastX;
                    float rawDeltaY = -(currentY - mLastY);
                    mLastX = currentX;
                    mLastY = currentY;
                    glImageSurfaceView.setTrans(rawDeltaX, rawDeltaY);
                    tempMatrix.set(matrix);
                    photoView.setMatrix(matrix);
                    matrix.getValues(matrixNValues);
                } else if (mode == multi) {
                    // In multi mode only the scale detector sees the event, and the matrix is left
                    // unchanged.
                    scaleGestureDetector.onTouchEvent(event);
                    float nowDistance = getDistance(event);
                    float nowRotation = getRotation(event);
                    if (nowDistance > 10) {
                        matrix.getValues(matrixValues);
                        float currentScaleX = matrixValues[0];
                        float currentScaleY = matrixValues[4];

                    }
                }
                tempMatrix.set(matrix);
                photoView.setMatrix(matrix);
                matrix.getValues(matrixNValues);
                break;
            }
            // Has no break, so lifting any finger runs the ACTION_UP handling below.
            case MotionEvent.ACTION_POINTER_UP: {

            }
            case MotionEvent.ACTION_UP:{
                long twCurrentTime = System.currentTimeMillis();
                mode = NONE;
                // towTime is the gap since the previous lift, and firstUpTime is then moved to now
                // for the next comparison. On the first lift firstUpTime is 0, so the gap is huge
                // and no double tap fires.
                long towTime = twCurrentTime - firstUpTime;
                firstUpTime = System.currentTimeMillis();
                // A double tap needs a press of 300 ms or less and at most 200 ms since the
                // previous lift. For example, a press at t=1000 lifted at 1100, with the previous
                // lift at 950, gives a 100 ms press and a 150 ms gap, so doubleTap fires.
                if (System.currentTimeMillis() - downTime <= 300) {
                    Logger.exi(Logger.ljl ,"MoveView-onTouchEvent-421-","the towTime is",towTime);
                    if (towTime <= 200){
                        if (moveListener != null){
                            moveListener.doubleTap();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        // Every event, handled or not, ends by copying matrix into tempMatrix, into the
        // AliasImageView and into matrixNValues.
        tempMatrix.set(matrix);
        photoView.setMatrix(matrix);
        matrix.getValues(matrixNValues);
        return true;
    }


    /**
     * Needs two pointers, with index 1 as the second finger. Fingers at (0,0) and (3,4) give 5.
     */
    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180. Pointer 0 at
     * (10,0) and pointer 1 at (0,0) give 0, and (0,10) against (0,0) gives 90.
     */
    private float getRotation(MotionEvent event) {
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Average of pointers 0 and 1, e.g. (0,0) and (10,20) give (5,10).
     */
    private PointF getMidPoint(MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        return new PointF(x, y);
    }
    /**
     * Bottom-right corner of the AliasImageView under matrix, using only translation and scale. A
     * translation of 20 with width 500 and scale 2 gives right = 1020.
     */
    private PointF getRightPointF(){
        float[] values = new float[9];
        matrix.getValues(values);
        float right =  (values[2] + (photoView.getWidth() * values[0]));
        float bottom = (values[5] + (photoView.getHeight() * values[4]));
        Logger.exi(Logger.ljl ,"MoveView-getRightPointF-406-","右下角坐标：" + "x " + right + "   y "+bottom);
        return new PointF(right,bottom);
    }
    /**
     * Top-left corner under matrix, which is just its translation.
     */
    private PointF getLeftPointF(){
        float[] values = new float[9];
        matrix.getValues(values);
        float left =  (values[2]);
        float top = (values[5]);
        Logger.exi(Logger.ljl ,"MoveView-getRightPointF-406-","左下角坐标：" + "x " + left + "   y "+top);
        return new PointF(left,top);
    }


    /**
     * Records spans for pinch gestures; the matrix is not changed here.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        public float lastScale, initialSpan, currentSpan;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            currentSpan = detector.getCurrentSpan();
            // Returning false tells ScaleGestureDetector the event was not consumed, so it keeps
            // measuring the scale factor from the last accepted span.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            lastScale = preScale;
            initialSpan = detector.getCurrentSpan();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
    public void setOnGlSurfaceSizeListener(final GLImageSurfaceView.OnGlSurfaceSizeListener glSurfaceSizeListener) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setOnGlSurfaceSizeListener(glSurfaceSizeListener);
        }
    }
    /**
     * Stores the bitmap even when it is null or recycled, but only a usable bitmap reaches the
     * views and starts a placement.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            // photoView is not drawn; it carries the picture's size and matrix for the editors.
            if (photoView != null) photoView.setImageBitmap(bitmap);
            // The GL view takes the bitmap only while it has none; setBitmap is the path that
            // replaces it.
            if (glImageSurfaceView != null && !BitmapHelper.isNotEmpty(glImageSurfaceView.mBitmap)) {
                glImageSurfaceView.setBitmap(bitmap);
            }
            // Arms the one-shot placement in onLayout, then asks for the layout pass that runs it.
            requestLayout = true;
            requestLayout();
        }
    }

    private float heightValue;

    public void loseWeight(float weight){
        // Width shrinks as weight grows: scaleX = 1 - total / 1.5. With a committed 0.3 and a
        // weight of 0.45 the total is 0.75 and scaleX is 0.5; a total of 1.5 gives 0. lastScaleX,
        // kept for usePerson, is the scaleX shown for that total.
        float oldscale = 0f;
        if (weightScaleValueList.size() > 0) {
            oldscale = weightScaleValueList.get(weightScaleValueList.size() - 1);
        }
        if (glImageSurfaceView != null){
            glImageSurfaceView.loseWeight(weight);
        }
         lastWeightValue = oldscale + weight;
        lastScaleX = -1 * (oldscale + weight) / 1.5f + 1;
        setScaleX(-1 * (oldscale + weight) / 1.5f + 1);
    }

    /**
     * Commits the current weight and height previews as a pair, pushing both the shown scales and
     * the totals. Both stacks grow by one on every call, even if only one slider moved.
     */
    public void usePerson(){
        weightValueList.add(lastScaleX);
        heightValueList.add(lastScaleY);

        weightScaleValueList.add(lastWeightValue);
        heightScaleValueList.add(lastHeightValue);
    }
    public void loseHeight(float height){
        this.heightValue = height;
        // Height stretches: scaleY = 1 + total / 1.5, so a total of 0.75 gives 1.5. lastScaleY,
        // kept for usePerson, is the scaleY shown for that total.
        float oldscale = 0f;
        if (heightScaleValueList.size() > 0) {
            oldscale = heightScaleValueList.get(heightScaleValueList.size() - 1);
        }
        if (glImageSurfaceView != null){
            Logger.exi(Logger.ljl,"MoveView-loseHeight-988-","the last height value is",oldscale);
            Logger.exi(Logger.ljl,"MoveView-loseHeight-988-","the lastHeightValue+ valuet value is",(oldscale + height));
            glImageSurfaceView.loseHeight(height);

        }

         lastHeightValue = oldscale +  height;
        lastScaleY = (oldscale + height) / 1.5f + 1;
        setScaleY( (oldscale + height)/ 1.5f + 1);
    }

    public void setHeightScale(float height, float scale){
        if (glImageSurfaceView != null){
            glImageSurfaceView.setHeightScale(height, scale);
        }
    }

    public void setWeightScale(float scale, float weight){
        if (glImageSurfaceView != null){
            glImageSurfaceView.setWeightScale(scale, weight);
        }
    }

    /**
     * Replaces the GL image and recomputes its size. The AliasImageView, the stored bitmap and the
     * layout are left alone, and a null or empty bitmap is ignored.
     */
    public void setBitmap(Bitmap bitmap) {
        if (glImageSurfaceView != null && BitmapHelper.isNotEmpty(bitmap)) {
            glImageSurfaceView.setBitmapReplace(bitmap);
            glImageSurfaceView.calculateViewSize();
        }
    }

    /**
     * Like the other forwarding methods below, this does nothing when the GL view is absent, and
     * the getters then return null.
     */
    public void setGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> glImage512LookupTableFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGlImage512LookupTableFiltersList(glImage512LookupTableFiltersList);
        }
    }

    public List<GLImage512LookupTableFilter> getGlImage512LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGlImage512LookupTableFiltersList();
        }
        return null;
    }

    public void removeFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.removeFilter();
        }
    }

    public void createFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.createFilter();
        }
    }

    public void createWeightFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.createWeightFilter();
        }
    }

    /**
     * Sets scaleX to the newest committed weight scale (0 read as 1) and then drops that entry and
     * its total. With nothing committed it sets scaleX to 1. The GL weight filter is removed last.
     */
    public void removeWeightFilter(){
        if (weightValueList.size() > 0) {
            float lastScale = weightValueList.get(weightValueList.size() - 1);
            setScaleX(lastScale == 0 ? 1f : lastScale);
            Logger.exi(Logger.ljl ,"MoveView-removeWeightFilter-929-","the scaleX is",lastScale);
            weightValueList.remove(weightValueList.size() - 1);
        } else {
            setScaleX(1);
        }
        if (weightScaleValueList.size() > 0) {
            weightScaleValueList.remove(weightScaleValueList.size() - 1);
        }
        if (glImageSurfaceView != null){
            glImageSurfaceView.removeWeightFilter();
        }
    }

    /**
     * Removes the GL length filter first, then sets scaleY from the newest committed height scale
     * (0 read as 1) and drops that entry and its total; with nothing committed it sets scaleY to
     * 1.
     */
    public void removeLengthFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.removeLengthFilter();
        }
        if (heightValueList.size() > 0) {
            float lastScale = heightValueList.get(heightValueList.size() - 1);
            setScaleY(lastScale == 0 ? 1f : lastScale);
            Logger.exi(Logger.ljl ,"MoveView-removeWeightFilter-929-","the scaleY is",lastScale);
            heightValueList.remove(heightValueList.size() - 1);
        } else {
            setScaleY(1);
        }
        if (heightScaleValueList.size() > 0) {
            heightScaleValueList.remove(heightScaleValueList.size() - 1);
        }
    }

    public void createLengthFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.createLengthFilter();
        }
    }

    public void setGl64inputFilter(List<GLImageNewInputFilter> gl64inputFilter) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGl64inputFilter(gl64inputFilter);
        }
    }

    public List<GLImageNewInputFilter> getGl64inputFilter() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGl64inputFilter();
        }
        return null;
    }

    public void setGl512inputFilter(List<GLImageNewInputFilter> gl512inputFilter) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGl512inputFilter(gl512inputFilter);
        }
    }

    public List<GLImageNewInputFilter> getGl512inputFilter() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGl512inputFilter();
        }
        return null;
    }

    public void setGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> glImage64LookupTableFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGlImage64LookupTableFiltersList(glImage64LookupTableFiltersList);
        }
    }

    public List<GLImage64LookupTableFilter> getGlImage64LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGlImage64LookupTableFiltersList();
        }
        return null;
    }

    public void createTempFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.createTempFilter();
        }
    }

    public void removeTempFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.removeTempFilter();
        }
    }

    public void setTempGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> lookupTableFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setTempGlImage512LookupTableFiltersList(lookupTableFiltersList);
        }
    }

    public List<GLImage512LookupTableFilter> getTempGlImage512LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getTempGlImage512LookupTableFiltersList();
        }
        return null;
    }

    public void setTempGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> lookupTableFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setTempGlImage64LookupTableFiltersList(lookupTableFiltersList);
        }
    }

    public List<GLImage64LookupTableFilter> getTempGlImage64LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getTempGlImage64LookupTableFiltersList();
        }
        return null;
    }

    public void clearCurrentFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.clearCurrentFilter();
        }
    }

    public void clearTempCurrentFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.clearTempCurrentFilter();
        }
    }

    public void updateFilterStrength(final float strength) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.updateFilterStrength(strength);
        }
    }

    /**
     * 设置比较
     * @param compare
     */
    public void compare(boolean compare){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.compare(compare);
        }
    }

    /**
     * Undo and redo for height. For example, with [1.2, 1.5] committed, delete=true leaves [1.2]
     * with 1.5 kept for redo and shows scaleY 1.2. delete=false then restores [1.2, 1.5] and shows
     * 1.5.
     */
    public void setLengthFilterList(List<LengthFilter> lengthFilterList, boolean delete){
        if (glImageSurfaceView != null){
            glImageSurfaceView.setLengthFilterList(lengthFilterList);
        }
        if (delete){
            if (heightValueList.size() > 0) {
                deleteHeightValueList.add(heightValueList.get(heightValueList.size() -1));
                heightValueList.remove(heightValueList.size() -1);
                if (heightValueList.size() > 0) {
                    float lastScale = heightValueList.get(heightValueList.size() - 1);
                    setScaleY(lastScale == 0 ? 1: lastScale);
                } else {
                    setScaleY(1);
                }
            }
            if (heightScaleValueList.size() > 0) {
                deleteHeightScaleValueList.add(heightScaleValueList.get(heightScaleValueList.size() -1));
                heightScaleValueList.remove(heightScaleValueList.size() -1);
            }
        } else {
            if (deleteHeightValueList.size() > 0) {
                heightValueList.add(deleteHeightValueList.get(deleteHeightValueList.size() -1));
                deleteHeightValueList.remove(deleteHeightValueList.size() -1);
                if (heightValueList.size() > 0) {
                    float lastScale = heightValueList.get(heightValueList.size() - 1);
                    setScaleY(lastScale == 0 ? 1: lastScale);
                } else {
                    setScaleY(1);
                }
            }
            if (deleteHeightScaleValueList.size() > 0) {
                heightScaleValueList.add(deleteHeightScaleValueList.get(deleteHeightScaleValueList.size() -1));
                deleteHeightScaleValueList.remove(deleteHeightScaleValueList.size() -1);
            }
        }
    }

    /**
     * Works like setLengthFilterList but on scaleX: undoing [0.8, 0.5] shows 0.8, and undoing the
     * last entry shows 1.
     */
    public void setWeightFilterList(List<WeightFilter> weightFilterList, boolean delete){
        if (glImageSurfaceView != null){
            glImageSurfaceView.setWeightFilterList(weightFilterList);
        }
        // As in the height version, undo moves the newest committed weight entry to the delete
        // stacks and redo moves it back.
        if (delete){
            if (weightValueList.size() > 0) {
                deleteWeightValueList.add(weightValueList.get(weightValueList.size() -1));
                weightValueList.remove(weightValueList.size() -1);
                if (weightValueList.size() > 0) {
                    float lastScale = weightValueList.get(weightValueList.size() - 1);
                    setScaleX(lastScale == 0 ? 1: lastScale);
                } else {
                    setScaleX(1);
                }
            }
            if (weightScaleValueList.size() > 0) {
                deleteWeightScaleValueList.add(weightScaleValueList.get(weightScaleValueList.size() -1));
                weightScaleValueList.remove(weightScaleValueList.size() -1);
            }
        } else {
            if (deleteWeightValueList.size() > 0) {
                weightValueList.add(deleteWeightValueList.get(deleteWeightValueList.size() -1));
                deleteWeightValueList.remove(deleteWeightValueList.size() -1);
                if (weightValueList.size() > 0) {
                    float lastScale = weightValueList.get(weightValueList.size() - 1);
                    setScaleX(lastScale == 0 ? 1: lastScale);
                } else {
                    setScaleX(1);
                }
            }
            if (deleteWeightScaleValueList.size() > 0) {
                weightScaleValueList.add(deleteWeightScaleValueList.get(deleteWeightScaleValueList.size() -1));
                deleteWeightScaleValueList.remove(deleteWeightScaleValueList.size() -1);
            }
        }
    }

    /**
     * 美型相关设置
     */

    public List<GLImageBeautyFilter> getGlImageBeautyFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGlImageBeautyFiltersList();
        }
        return null;
    }

    public void setGlImageBeautyFiltersList(List<GLImageBeautyFilter> glImageBeautyFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGlImageBeautyFiltersList(glImageBeautyFiltersList);
        }
    }

    /**
     * 创建美型滤镜
     */
    public void createBeautyFilterFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.createBeautyFilterFilter();
        }
    }

    /**
     * 删除美型滤镜
     */
    public void removeBeautyFilter(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.removeBeautyFilter();
        }
    }

    public void fixFace360(int atom, final float smooth) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.fixFace360(atom, smooth);
        }
    }


    /**
     * Keeps the callback in listener as well as handing it to the GL view.
     */
    public void setGlCaptureCallback(GLImageSurfaceView.CaptureCallback callback) {
        listener = callback;
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setCaptureCallback(callback);
        }
    }
    public void setAdjustFiltersList(List<GLImageAdjustFilter> filters) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setAdjustFiltersList(filters);
        }
    }

    /**
     * 创建调节滤镜
     */
    public void createAdJustFilter(){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createAdJustFilter();
        }
    }

    /**
     * 删除调节滤镜
     */
    public void removeAdJustFilter(){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.removeAdJustFilter();
        }
    }

    /**
     * 重置调节
     */
    public void setAdJustReset(){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setAdJustReset();
        }
    }

    /**
     * 获取调节滤镜list
     */
    public  List<GLImageAdjustFilter> getAdjustFiltersList(){
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getAdjustFiltersList();
        }
        return null;
    }


    public void resume() {
    }
    public void pause() {
    }

    public void setAdJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams imageParams) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setAdJustStrength(adJustStrength, imageParams);
        }
    }

    public List<LengthFilter> getLengthFilterList() {
        if (glImageSurfaceView != null){
            return glImageSurfaceView.getLengthFilterList();
        }
        return null;
    }

    public List<WeightFilter> getWeightFilterList() {
        if (glImageSurfaceView != null){
            return glImageSurfaceView.getWeightFilterList();
        }
        return null;
    }

    public void updateTempFilterStrength(float strength){
        if (glImageSurfaceView != null){
            glImageSurfaceView.updateTempFilterStrength(strength);
        }
    }

    public void getCaptureFrame(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.getCaptureFrame();
        }
    }

    /**
     * Chooses the lookup-table path from the file's image size. A width of 64 goes to the 64
     * setters, and any other width, or an unreadable size, goes to the 512 ones. deleteFrame
     * chooses the Temp variants, and a null or missing file does nothing.
     */
    public void updateMoveGl(File file, boolean deleteFrame){
        if (file != null && file.exists()){
            ResolutionRectF resolutionRectF = PictureResolutionDispose.getOriginRect(file.getPath());
            if (resolutionRectF != null && resolutionRectF.getWidth() == 64){
                if (deleteFrame) {
                    glImageSurfaceView.setTemp64Filter(file.getAbsolutePath());
                } else {
                    glImageSurfaceView.set64Filter(file.getAbsolutePath());
                }
            } else {
                if (deleteFrame) {
                    glImageSurfaceView.setTemp512Filter(file.getAbsolutePath());
                } else {
                    glImageSurfaceView.set512Filter(file.getAbsolutePath());
                }
            }
        }
    }


    /**
     * Puts the GL image back to zero translation and scale 1. The matrix and AliasImageView are
     * unchanged.
     */
    public void reset(){
        if (glImageSurfaceView != null){
            glImageSurfaceView.setNewTrans(0,0);
            glImageSurfaceView.setScale(1f);
        }
    }

    public void setMove(final float dx, final float dy) {
        if (glImageSurfaceView != null){
            glImageSurfaceView.setTrans(dx, dy);
        }
    }

    public void setScale(float scale) {
        if (glImageSurfaceView != null){
            glImageSurfaceView.setScale(scale);
        }
    }

    public AliasImageView getPhotoView(){
        return photoView;
    }

    public boolean isCanSelected() {
        return canSelected;
    }

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    /**
     * Only false repaints the frame: white (-1) when the data has a border, otherwise the dark
     * colour. A null argument throws while unboxing.
     */
    public void reset(Boolean isReset) {
        if (!isReset){
            frameLayout.setBackgroundColor(data != null && data.isBorder() ?
                    -1 : getResources().getColor(R.color.color_1c1c1c));
        }
    }
    /**
     * Must run before placement, because it sets the frame size that onLayout and the GL view use.
     */
    public void setPictureData(MoveData pictureEntity) {

        // Null only requests a layout; the previous data, size and pan are kept.
        if (pictureEntity == null) {
            requestLayout();
            return;
        }
        // Clearing isFirst lets the next armed onLayout recenter the bitmap for the new frame
        // size.
        isFirst = false;
        data = pictureEntity;
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        // Each post operation here is an identity, so emptyMatrix stays the identity that is
        // copied into both matrices.
        emptyMatrix.postTranslate(0,0);
        emptyMatrix.postScale(1,1);
        emptyMatrix.postRotate(0);
        tempMatrix.set(emptyMatrix);
        matrix.set(emptyMatrix);
        photoView.setMatrix(matrix);
        setShapeVisible(false);
        // Touch handling and getBaseBitmap depend on this: both require an empty picture with a
        // border.
        hasCanvas = pictureEntity.isEmpty() && data.isBorder();
        width = data.getWidth();
        height = data.getHeight();
        borderHeight = data.getBorderHeight();
        locationTop = data.getLocationTop();
        // Width is capped at the screen width and height at locationTop. For example, 1200x900
        // data on a 1080-wide screen with locationTop 800 gives a 1080x800 frame.
        int widthPixels = ScreenUtils.getScreenWidth(getContext());
        if (width > widthPixels) {
            width = widthPixels;
        }
        if (height > pictureEntity.getLocationTop()){
            height = pictureEntity.getLocationTop();
        }
        // The GL view is resized only when a usable bitmap is already set. Its pan and scale are
        // reset first, and when the data carries a picture placement, that window size, centre and
        // locationTop are passed on as well.
        if (bitmap != null && !bitmap.isRecycled() && glImageSurfaceView != null) {
            LocationEntity.Picture picture = pictureEntity.getPicture();
            if (picture != null) {
                picture.getAngle();
                float centerX = picture.getCenterX();
                float centerY = picture.getCenterY();
                int windowHeight = picture.getWindowHeight();
                int windowWidth = picture.getWindowWidth();
                glImageSurfaceView.setNewTrans(0f,0f);
                glImageSurfaceView.setScale(1f);
                glImageSurfaceView.calculateViewSize(width, height);
                glImageSurfaceView.calculateLocationViewSize(windowHeight, windowWidth, centerX, centerY, width, height,pictureEntity.getLocationTop());
            } else {
                glImageSurfaceView.setNewTrans(0f,0f);
                glImageSurfaceView.setScale(1f);
                glImageSurfaceView.calculateViewSize(width, height);
            }
        }
    }

    public void setVertical(boolean vertical){

    }

    /**
     * Reads the x scale entry of matrix through the shared values array.
     */
    public float getCurrentScaleX() {
        if (matrix != null) {
            matrix.getValues(values);
            return values[0];
        } else {
            return 1.0f;
        }
    }

    /**
     * Reads the y scale entry of matrix through the shared values array.
     */
    public float getCurrentScaleY() {
        if (matrix != null) {
            matrix.getValues(values);
            return values[4];
        } else {
            return 1.0f;
        }
    }

    public float getCurrentWidth() {
        if (photoView != null) {
            return photoView.getWidth();
        } else {
            return 0;
        }
    }

    public float getCurrentHeight() {
        if (photoView != null) {
            return photoView.getHeight();
        } else {
            return 0;
        }
    }


    public Matrix getCurrentMatrix() {
        if (photoView != null) {
            return photoView.getMatrix();
        } else {
            return null;
        }
    }

    /**
     * Returns the clamped frame width set by setPictureData, not this view's own width.
     */
    public int getParentWith() {
        return width;
    }

    public int getParentHeight() {
        return height;
    }


    public int getBorderHeight() {
        return borderHeight;
    }

    public void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
    }


    /**
     * Releases each non-null beauty filter, then stops the GL face-detection thread. When the GL
     * view returns no list, the method returns early and the thread call is skipped.
     */
    public void releaseBeautySource() {
        List<GLImageBeautyFilter> glImageBeautyFiltersList = getGlImageBeautyFiltersList();
        if (glImageBeautyFiltersList == null) {
            return;
        }
        for (GLImageBeautyFilter beautyFilter : glImageBeautyFiltersList) {
            if (beautyFilter == null) {
                continue;
            }
            beautyFilter.release();
        }
        if (glImageSurfaceView != null) {
            glImageSurfaceView.releaseDetectFaceThread();
        }
    }
    /**
     * Colour read from styled attribute index 0 in initView, -1 when unset.
     */
    private int color;

    /**
     * Returns null unless hasCanvas. Otherwise it builds a white ARGB_8888 bitmap that is
     * frame-wide and borderHeight tall. createBitmap throws if either size is 0 or less.
     */
    public Bitmap getBaseBitmap(int color) {
        if (hasCanvas) {
            setShapeVisible(false);
            Bitmap newBitmap = null;
            // A borderHeight of 0 falls back to the frame height, so width 1080 with height 800
            // gives a 1080x800 bitmap.
            int borderH = borderHeight == 0 ? height : borderHeight;
            newBitmap = Bitmap.createBitmap(width, borderH, Bitmap.Config.ARGB_8888);
            newBitmap.eraseColor(Color.WHITE); // 填充颜色
            return newBitmap;
        } else {
            return null;
        }
    }

    /**
     * downTime is when the current press started, and firstUpTime is when the previous finger
     * lifted; ACTION_UP compares both to detect a double tap.
     */
    private long downTime;
    private View topView;
    private View bottomView;
    private long firstUpTime;

    public void setListener(MoveListener listener){
        this.moveListener = listener;
    }

    /**
     * onTouchEvent calls doubleTap on this listener when it detects a quick second tap; nothing
     * happens when no listener is set.
     */
    public interface  MoveListener{

        void hideAutoBorder();

        void doubleTap();

        void hideBord();
    }
}
