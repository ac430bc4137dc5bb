/*
 * Draws a phone frame sized from the screen and shows a picture inside it. An inner layer slides
 * up and down while a list image shrinks from MAX_SCALE toward 1 and a top image moves with it.
 * init sizes the frame once and stores parentHeight, which every later scale and offset
 * calculation divides by. setTouch follows a drag through translate, or on release calls
 * translateAnima to snap the layer to 0 or -parentHeight; isMoving blocks touch input while that
 * animation runs. loadPhoneRealPicture resets the layer before loading a new picture.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.cyranor.design.R;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.widget.cardview.CardView;

public class PhoneWindowPreview extends RelativeLayout {

    /**
     * Horizontal inset in dp applied on each side of the frame; PAGE_MARGIN adds to it.
     */
    public static final int PAGE_PADDING = 66;
    /**
     * Fraction of the screen height used as the frame height.
     */
    public static final float pixel = 0.67f;
    /**
     * Scale of phoneList while the layer sits at 0; it falls linearly to 1 as the layer rises.
     */
    public static final float MAX_SCALE = 4f;
    private ImageView ivPhoneReal;
    private RelativeLayout phoneLayout;
    private ImageView phoneList;
    private ImageView phoneTop;
    private float tranY;
    /**
     * Frame height in pixels, set in init: the full slide distance and the divisor for scale and
     * offset.
     */
    private int parentHeight;

    public static final  int PAGE_MARGIN=5;
    public PhoneWindowPreview(Context context) {
        super(context);
        init(context, null);
    }
    /**
     * True from start to end of a translateAnima run; setTouch ignores input meanwhile.
     */
    private boolean isMoving;
    private float lastTranY;


    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.phone_window_preview, this, true);
        ImageView ivPhone = view.findViewById(R.id.iv_phone);
        RelativeLayout layout = view.findViewById(R.id.layout);
        CardView card = view.findViewById(R.id.card);
        ivPhoneReal = view.findViewById(R.id.iv_phone_real);
        phoneList = view.findViewById(R.id.phone_list);
        phoneLayout = view.findViewById(R.id.phone_layout);
        phoneTop = view.findViewById(R.id.phone_top);
        // Screen width less both insets on each side: if dp2px gives 198 for 66 and 15 for 5 on a
        // 1080 px screen, the width is 1080 - (396 + 30) = 654.
        int phoneWidth = DisplayUtil.getScreenWidth(context) - (DisplayUtil.dp2px(context, PAGE_PADDING) * 2 + DisplayUtil.dp2px(context, PAGE_MARGIN) * 2);
        // On a 2000 px tall screen this gives 1340.
        parentHeight = (int) (DisplayUtil.getScreenHeight(context) * pixel);
        ViewGroup.LayoutParams params = ivPhone.getLayoutParams();
        params.height = parentHeight;
        params.width = phoneWidth;
        ivPhone.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = layout.getLayoutParams();
        params1.height = parentHeight;
        params1.width = phoneWidth;
        layout.setLayoutParams(params1);

        // The inner picture is 11 dp smaller than the frame on each side, in both width and
        // height.
        int realPhoneWidth = phoneWidth - DisplayUtil.dp2px(context, 11) * 2;
        int realPhoneHeigth = parentHeight - DisplayUtil.dp2px(context, 11) * 2;
        ViewGroup.LayoutParams params2 = ivPhoneReal.getLayoutParams();
        params2.width = realPhoneWidth;
        params2.height = realPhoneHeigth;
        ivPhoneReal.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = card.getLayoutParams();
        params3.height = parentHeight;
        params3.width = phoneWidth;
        card.setLayoutParams(params3);

        // Pins phoneTop to the bottom with a 20 dp margin; getTransValue adds the same 20 dp, so
        // its largest offset pushes the view down by its own height plus that margin.
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) phoneTop.getLayoutParams();
        params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params4.bottomMargin = DisplayUtil.dp2px(context, 20);
        phoneTop.setLayoutParams(params4);

        ImageHelper.loadImageTranslate(getContext(), R.drawable.icon_phone_bg, ivPhone);

    }

    public PhoneWindowPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PhoneWindowPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Does nothing for an empty url. Otherwise it hides the picture, puts the layer back at 0 at
     * once, leaves phoneList invisible at full scale and loads the new image into ivPhoneReal.
     */
    public void loadPhoneRealPicture(String url) {
        if (ivPhoneReal != null && !TextUtils.isEmpty(url)) {
            ivPhoneReal.setVisibility(View.INVISIBLE);
            // translate(0) also shows phoneList, so the lines after it set the scale again and
            // hide the list.
            translate(0);
            phoneList.setScaleX(MAX_SCALE);
            phoneList.setScaleY(MAX_SCALE);
            phoneList.setVisibility(INVISIBLE);
            phoneLayout.animate().setDuration(0).translationY(0).start();
            ImageHelper.loadImage1(getContext(), url, ivPhoneReal);
        }
    }

    public void onDestroy() {
        if (phoneLayout.animate() != null) {
            phoneLayout.animate().cancel();
        }
        if (phoneList.animate() != null) {
            phoneList.animate().cancel();
        }
    }

    /**
     * Maps an offset to a scale between 1 and MAX_SCALE. With parentHeight 1340, y = -670 gives
     * percent 0.5 and scale 2, y = 0 gives 4, and y = -1340 or beyond is held at 1. The division
     * is in float because Math.abs returns a float here.
     */
    public float getScaleValue(float y) {
        float percent = (parentHeight - Math.abs(y)) / parentHeight;
        float scaleValue = percent * MAX_SCALE;
        if (scaleValue >= MAX_SCALE) scaleValue = MAX_SCALE;
        if (scaleValue <= 1f) scaleValue = 1f;
        return scaleValue;
    }

    /**
     * Applies the same linear mapping onto 0 up to phoneTop's height plus 20 dp; measure(0, 0)
     * requests an unspecified size, so the height is known even before layout. With that sum at
     * 210 px and parentHeight 1340, y = -670 gives 105.
     */
    public float getTransValue(float y) {
        phoneTop.measure(0, 0);
        int measuredHeight = phoneTop.getMeasuredHeight();
        int maxTransY = measuredHeight + DisplayUtil.dp2px(getContext(), 20);
        float percent = (parentHeight - Math.abs(y)) / parentHeight;
        float scaleValue = percent * maxTransY;
        if (scaleValue >= maxTransY) scaleValue = maxTransY;
        if (scaleValue <= 0) scaleValue = 0;
        return scaleValue;

    }

    public void scalePhoneList(float y) {
        phoneList.setVisibility(View.VISIBLE);
        float scaleValue = getScaleValue(y);
        phoneList.setScaleX(scaleValue);
        phoneList.setScaleY(scaleValue);
    }
    public int mLastX;
    public int mLastY;
    /**
     * With isNotSlide false, the layer follows the finger: the truncated curY - nowY is added to
     * the current translation and applied only when the result lies strictly between -parentHeight
     * and 0. For example, translation -100 with curY 500 and nowY 560 gives -160. With isNotSlide
     * true, a difference above 15 px snaps the layer fully up or back to 0, and a smaller one
     * leaves it in place.
     */
    public void setTouch(float curY,float nowY,boolean isNotSlide,int right,int bottom){
        if(isMoving)return;
        if(!isNotSlide) {
            ivPhoneReal.setVisibility(VISIBLE);
            this.tranY = (int) (curY - nowY) + phoneLayout.getTranslationY();
            Logger.exi(Logger.ljl,"PhoneWindowPreview-setTouch-252-","transY ",tranY);
            if (tranY < 0 && Math.abs(tranY) < parentHeight){
                translate(tranY);
                lastTranY = tranY;
        }
        }else {
            float transY = phoneLayout.getTranslationY();
            // Nothing to snap when the layer is already at 0 or at parentHeight.
            if(transY == 0 || transY == parentHeight)return;
                if(curY-nowY > 15){
                Logger.exi(Logger.ljl, "PhoneWindowPreview-onTouch-139-", "向上滑");
                translateAnima(-parentHeight);
            }else if(nowY-curY > 15){
            translateAnima(0);
            }
        }
    }

    public void translate(float y) {
        Logger.exi(Logger.ljl,"PhoneWindowPreview-translate-234-","y",y);
        scalePhoneList(y);
        translatePhoneTop(y);
        phoneLayout.setTranslationY(y);
        lastTranY = y;
    }

    /**
     * Cancels animations on the three views first so the new ones start from current values, then
     * animates all three toward the values for y over 500 ms.
     */
    public void translateAnima(float y) {
        if (phoneLayout.animate() != null) {
            phoneLayout.animate().cancel();
        }
        if (phoneList.animate() != null) {
            phoneList.animate().cancel();
        }
        if (phoneTop.animate() != null) {
            phoneTop.animate().cancel();
        }
        float transValue = getTransValue(y);
        phoneTop.animate().translationY(transValue).setDuration(500).start();
        float scaleValue = getScaleValue(y);
        phoneList.animate().scaleX(scaleValue).scaleY(scaleValue).setDuration(500).start();
        // This listener drives isMoving; at the end the picture is hidden, and phoneList is also
        // hidden when the layer has returned to 0.
        phoneLayout.animate().setDuration(500).translationY(y).setListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isMoving = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Logger.exi(Logger.ljl, "PhoneWindowPreview-onAnimationEnd-215-", "animation end");
                ivPhoneReal.setVisibility(View.INVISIBLE);
                if (y == 0) {
                    phoneList.setVisibility(View.INVISIBLE);
                }
                isMoving = false;
            }
        }).start();
    }

    public void translatePhoneTop(float y) {
        float transValue = getTransValue(y);
        phoneTop.setTranslationY(transValue);
    }

}
