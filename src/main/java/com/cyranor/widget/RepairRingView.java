/*
 * Wraps a single ring image that is sized and scaled from XML attributes and faded in and out.
 * show() fades the ring from transparent to opaque over 400 ms, and its end listener calls hide(),
 * which fades it back out over 400 ms, so one show() call gives a full flash. scale() and
 * scaleGone() set the ring's scale directly, one leaving it opaque and the other transparent, and
 * they share the stored scale field. onDestroy() stops both fade animators, while
 * onDetachedFromWindow() cancels only the ring's property animator.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;
import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 修复环
 */
public class RepairRingView extends RelativeLayout {

    private static final String TAG = RepairRingView.class.getSimpleName();
    private ImageView ivRing;
    private ObjectAnimator objectAnimatorShow;
    private ObjectAnimator objectAnimatorhide;
    /**
     * Last value passed to scale(), reused by scaleGone(); it stays 1.0 until scale() is first
     * called.
     */
    private float scale  = 1.0f;

    public RepairRingView(Context context) {
        super(context);
    }

    public RepairRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RepairRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The size sets the ring's width and height in pixels, truncated to int, and the scale is
     * applied on top of it, so a 20 dp ring at the default scale of 1.5 draws 30 dp wide.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.repair_ring_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RepairRingView);
        float defaultScale = typedArray.getFloat(R.styleable.RepairRingView_repair_default_scale, 1.5f);
        float defaultSize = typedArray.getDimension(R.styleable.RepairRingView_repair_default_size, DisplayUtil.dip2px(context,20));

        ivRing = view.findViewById(R.id.iv_ring);

        ViewGroup.LayoutParams layoutParams = ivRing.getLayoutParams();
        layoutParams.height = (int) defaultSize;
        layoutParams.width = (int) defaultSize;
        ivRing.setLayoutParams(layoutParams);

        ivRing.setScaleX(defaultScale);
        ivRing.setScaleY(defaultScale);
        String size = "the default scale is" + defaultScale;

        // Recycled only after both attributes have been read, because values cannot be read from a
        // recycled TypedArray.
        typedArray.recycle();
    }

    /**
     * The animator is built once and reused; cancelling and restarting it replays the full fade
     * from alpha 1 to 0.
     */
    public void hide(){
        if (objectAnimatorhide != null) {
            objectAnimatorhide.cancel();
            objectAnimatorhide.removeAllListeners();
        }
        if (objectAnimatorhide == null) {
            objectAnimatorhide = ObjectAnimator.ofFloat(ivRing,"alpha",1f,0f);
            objectAnimatorhide.setDuration(400);
        }
        objectAnimatorhide.start();
    }
    /**
     * Stops both fades and drops their listeners. The animator objects are kept, and show() or
     * hide() reuse them later rather than building new ones.
     */
    public void onDestroy(){
        if (ivRing != null) {
            if (objectAnimatorShow != null) {
                objectAnimatorShow.cancel();
                objectAnimatorShow.removeAllListeners();
            }

            if (objectAnimatorhide != null) {
                objectAnimatorhide.cancel();
                objectAnimatorhide.removeAllListeners();
            }
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ivRing != null) {
            ivRing.animate().cancel();
        }
    }

    /**
     * Makes the ring fully opaque at the given scale and stores that scale for scaleGone().
     */
    public void scale(float scale) {
        if (ivRing != null){
            this.scale = scale;
            ivRing.setAlpha(1.0f);
            String scales = "scale" +scale;
            String widths = "ivRing.getWidth()*scale" +ivRing.getWidth()*scale;
            ivRing.setScaleX(scale);
            ivRing.setScaleY(scale);
        }
    }

    /**
     * Hides the ring through alpha rather than visibility, so it keeps its place and its last
     * stored scale in the layout.
     */
    public void scaleGone() {
        if (ivRing != null){
            ivRing.setAlpha(0.0f);
            String scales = "scale" +scale;
            String widths = "ivRing.getWidth()*scale" +ivRing.getWidth()*scale;
            ivRing.setScaleX(scale);
            ivRing.setScaleY(scale);
        }
    }

    public void show() {
        if (ivRing != null){
            // cancel() runs before removeAllListeners(), so cancelling a running fade-in still
            // delivers onAnimationEnd to the old listener, which calls hide() before the new
            // fade-in starts.
            if (objectAnimatorShow != null) {
                objectAnimatorShow.cancel();
                objectAnimatorShow.removeAllListeners();
            }
            if (objectAnimatorShow == null) {
                objectAnimatorShow = ObjectAnimator.ofFloat(ivRing,"alpha",0f,1f);
                objectAnimatorShow.setDuration(400);
            }
            // Listeners are cleared on each call before this one is added, so a completed fade-in
            // triggers exactly one hide().
            objectAnimatorShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    hide();
                }
            });
            objectAnimatorShow.start();
        }
    }
}
