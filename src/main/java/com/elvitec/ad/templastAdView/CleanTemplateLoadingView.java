/*
 * Shows a looping frame animation as a loading indicator. The constructors chain into initView,
 * which inflates the loading layout into this frame, takes the AnimationDrawable from its
 * ImageView and starts it. The window callbacks stop that same drawable when the view is detached
 * or its window is hidden.
 */
package com.elvitec.ad.templastAdView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.camera.R;

/**
 * description:加载视图
 */
public class CleanTemplateLoadingView extends FrameLayout {


    public CleanTemplateLoadingView(@NonNull Context context) {
        this(context,null);
    }

    public CleanTemplateLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanTemplateLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    /**
     * Kept so the detach and visibility callbacks can stop the animation started in initView; both
     * callbacks check it for null first.
     */
    public AnimationDrawable loadingAnimation;
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated with no parent, so the layout's root params are dropped and addView gives the
        // view FrameLayout's default match-parent params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_template_ad_loading, null, false);
        addView(inflate);
         // Throws if the ImageView is missing or its drawable is not an AnimationDrawable.
         loadingAnimation = (AnimationDrawable) ((ImageView)inflate.findViewById(R.id.iv_template_ad_loading)).getDrawable();
         loadingAnimation.start();
    }


    @Override
    public void onDetachedFromWindow() {
        Logger.i(Logger.TAG,Logger.ZYTAG,"CleanTemplateLoadingView-onDetachedFromWindow-39--");
        super.onDetachedFromWindow();
        if(null != loadingAnimation){
            loadingAnimation.stop();
        }

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Logger.i(Logger.TAG,Logger.ZYTAG,"CleanTemplateLoadingView-onWindowVisibilityChanged-50--"+visibility);
        super.onWindowVisibilityChanged(visibility);
        // A change to VISIBLE leaves the animation as it is.
        if(visibility == GONE || visibility == INVISIBLE){
            if(null != loadingAnimation){
                loadingAnimation.stop();
            }
        }
    }
}
