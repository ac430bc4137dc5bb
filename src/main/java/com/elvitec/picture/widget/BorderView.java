/*
 * Touch layer that keeps a bordered frame over a canvas and turns one-finger drags and two-finger
 * pinches into listener callbacks. setMoveData turns touch handling on only when the data is both
 * empty and bordered, and it resets the frame's translation and scale. setSize records a size and
 * a zoom factor and requests a layout, after which onLayout centers the frame. onTouchEvent moves
 * the frame by raw-coordinate deltas and reports them through move. A ScaleGestureDetector drives
 * scale, and a short tap toggles the frame's visibility.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MoveData;

public class BorderView extends RelativeLayout {

    private onBorderListener listener;
    public float[] matrixValues = new float[9];

    /**
     * Remembers, between reset(true) and the next reset(false), that the frame was visible and was
     * hidden for drawing.
     */
    public boolean isVisible;
    private int visibility;

    public void setonBorderListener(onBorderListener listener) {
        this.listener = listener;
    }

    public BorderView(Context context) {
        super(context);
        initView(context);
    }

    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Matrix matrix = new Matrix();
    private Matrix emptyMatrix = new Matrix();
    private FrameLayout frameLayout;
    /**
     * onLayout multiplies the stored width and height by this factor.
     */
    private float currentMax = 1f;
    private int width;
    private int heigth;
    /**
     * Set by setSize; until then onLayout leaves placement to the base class.
     */
    public boolean request = false;
    private PointF startPoint = new PointF();

    private int mode = 0;
    private int single = 1;
    private int multi = 2;
    private Matrix currentMatrix = new Matrix();
    private int NONE = 0;
    private int DRAG = 1;
    private int ZOOM = 2;
    private float downX;
    private float downY;
    private long downTime;
    private long firstUpTime;

    private int state = 0;
    private int scaledTouchSlop;
    /**
     * Scale reached by the last pinch. Each new pinch starts from it, so zoom builds up across
     * gestures.
     */
    private float preScale = 1.0f;

    /**
     * Pinch results are clamped to the range 0.5 to 12.
     */
    private float minScale = 0.5f;
    private float maxScale = 12.0f;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Set only in setMoveData. While it is false, every touch is consumed and ignored.
     */
    private boolean hasCanvas;
    private boolean resume = false;

    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        inflate.inflate(R.layout.border_view, this, true);
        setClipChildren(false);
        // The frame is made in code rather than inflated, and it enters the hierarchy only when
        // onLayout adds it.
        frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundResource(R.drawable.border_shape);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!request) {
            return;
        }
        //布局中视图的宽度和高度
        int viewWidth = (int) (width * currentMax);
        int viewHeight = (int) (heigth * currentMax);
        // Centers the scaled frame. With a parent 1000 wide, width 400 and currentMax 1.5,
        // viewWidth is 600 and lc is (1000-600)/2 = 200.
        int lc = (getWidth() - viewWidth)/2;
        int pc = (getHeight() - viewHeight)/2;
        // Every child, including the inflated border_view content, is removed, so after this the
        // frame is the only child.
        removeAllViews();
        frameLayout.layout(lc, pc, viewWidth + lc, viewHeight + pc);
        addView(frameLayout);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!hasCanvas){
            return true;
        }
        int xTmp = (int) event.getRawX();
        int yTmp = (int) event.getRawY();
        event.getX();
        event.getY();

        int action = event.getAction();
        int maskedAction = action & MotionEvent.ACTION_MASK;
        // Non-move events reach the detector here. Move events reach it only in multi mode below,
        // so a one-finger drag never feeds it.
        if (maskedAction != MotionEvent.ACTION_MOVE) {
            scaleGestureDetector.onTouchEvent(event);
        }
        switch (maskedAction) {
        case MotionEvent.ACTION_DOWN:
            mode = single;
            startPoint.set(event.getX(), event.getY());
            // mLastX/mLastY track the previous point for the listener deltas, apart from
            // downX/downY, which track it for the frame translation.
            mLastX = event.getRawX();
            mLastY = event.getRawY();
            downTime = System.currentTimeMillis();
            // 记录ACTION_DOWN的时间,将当前的图片位置记录
            downX = event.getRawX();
            downY = event.getRawY();
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            mode = multi;
            downX = event.getRawX();
            downY = event.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            if (frameLayout.getVisibility() != VISIBLE) {
                return true;
            }
            if (mode == single) {
                float endX = event.getRawX();
                float endY = event.getRawY();
                // Each move adds the distance since the previous event and then resets
                // downX/downY. For example, a move from x 100 to 112 adds 12 to translationX.
                float translationX = endX - downX;
                float translationY = endY - downY;
                float currentTranslationX = frameLayout.getTranslationX();
                float currentTranslationY = frameLayout.getTranslationY();

                frameLayout.setTranslationX(currentTranslationX + translationX);
                frameLayout.setTranslationY(currentTranslationY + translationY);
                downX = event.getRawX();
                downY = event.getRawY();
                float dx = xTmp - mLastX;
                // The y delta is negated for the listener only: dragging up by 10 pixels moves the
                // frame by -10 but reports dy = 10.
                float dy = -(yTmp - mLastY);

                if (listener != null) {
                    listener.move(dx, dy);
                }
                mLastX = xTmp;
                mLastY = yTmp;
            } else if (mode == multi) {
                scaleGestureDetector.onTouchEvent(event);
            }

            break;
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            mode = NONE;
            // The gap since the previous up is measured before firstUpTime is overwritten.
            long towTime = System.currentTimeMillis() - firstUpTime;
            firstUpTime = System.currentTimeMillis();
            // 按下到抬起不超过300毫秒视为一次点击
            if (System.currentTimeMillis() - downTime <= 300) {
                Logger.exi(Logger.ljl, "MoveView-onTouchEvent-421-", "the towTime is", towTime);
                if (towTime > 200) { // 防止双击事件中的第二次单击生效
                    // A tap toggles the frame only if it lasts at most 300 ms from down and comes
                    // more than 200 ms after the previous up. ACTION_POINTER_UP shares this
                    // branch, so lifting one of two fingers also ends the mode and can count.
                    setBorderVisible(frameLayout.getVisibility() == VISIBLE ? false : true);
                }
            }
            break;
        default:
            break;
        }

        return true;
    }

    /**
     * draw true hides a visible frame and sets isVisible. draw false shows the frame again only if
     * isVisible was set, then clears the flag. A frame already gone at draw true stays gone after
     * the pair.
     */
    public void reset(Boolean draw) {
        visibility = frameLayout.getVisibility();
        if (draw == false) {
            if (isVisible) {
                frameLayout.setVisibility(VISIBLE);
                isVisible = false;
            }
        } else {
            if (visibility == VISIBLE) {
                isVisible = true;
                frameLayout.setVisibility(GONE);
            } else {
                isVisible = false;
            }
        }
    }

    public void setBorderVisible(boolean visible) {
        if (frameLayout != null) {
            frameLayout.setVisibility(visible ? VISIBLE : GONE);
        }
    }
    public void setHeight(int height) {
        if (frameLayout != null) {
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.height = height;
            frameLayout.setLayoutParams(layoutParams);
        }
    }

    private float mLastX;
    private float mLastY;

    public interface onBorderListener {
        void move(float dx, float dy);

        void scale(float f);
    }

    public void setMoveData(MoveData moveData) {
        if (moveData != null) {
            // A null moveData keeps the previous hasCanvas. The frame is still reset to no
            // translation, unit scale and hidden.
            hasCanvas = moveData.isEmpty() && moveData.isBorder();
        }
        frameLayout.setTranslationX(0);
        frameLayout.setTranslationY(0);
        frameLayout.setScaleX(1);
        frameLayout.setScaleY(1);
        setBorderVisible(false);
    }

    public void setSize(int width, int height, float currentMax, float translationX, float translationY) {
        if (frameLayout != null) {
            this.width = width;
            this.heigth = height;
            this.currentMax = currentMax;
            // From now on onLayout takes over placing the frame.
            request = true;
            requestLayout();
        }
    }

    public class ScaleListener implements
             ScaleGestureDetector.OnScaleGestureListener {
         public float initialSpan;
         public float currentSpan;
        public float lastScale;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            currentSpan = detector.getCurrentSpan();
            // Span changes of 10 pixels or less from the pinch start do not rescale.
            if (Math.abs(currentSpan - initialSpan) > 10) {
                // Multiplies the scale from the start of this pinch by the detector factor. For
                // example, lastScale 2 and factor 1.5 give 3, while 0.4 clamps to 0.5 and 13
                // clamps to 12.
                float currentScale = lastScale * detector.getScaleFactor();
                if (currentScale < minScale) {
                    currentScale = minScale;
                } else if (currentScale > maxScale) {
                    currentScale = maxScale;
                }
                if (listener != null) {
                    listener.scale(currentScale);
                }
                frameLayout.setScaleX(currentScale);
                frameLayout.setScaleY(currentScale);
                preScale = currentScale;
                // Returning false tells the detector the event was not handled, so it keeps
                // measuring its factor from the earlier span.
                return false;
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Captures the scale and span at pinch start; later onScale calls compare against
            // both.
            lastScale = preScale;
            initialSpan = detector.getCurrentSpan();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        }
    }

    /**
     * Places the frame by translation and scale directly, with no relayout, on top of onLayout's
     * centering.
     */
    public void setSpecialSize(int width, int heigth, float scale, float translationX, float translationY) {
        frameLayout.setTranslationX(translationX);
        frameLayout.setTranslationY(translationY);
        frameLayout.setScaleX(scale);
        frameLayout.setScaleY(scale);
    }
}
