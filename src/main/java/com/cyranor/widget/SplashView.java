/*
 * A layout-inflated overlay whose background image can be flashed. splash resets the image to
 * fully opaque and animates it to transparent over 40 milliseconds.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class SplashView extends RelativeLayout {

    private ImageView ivBg;


    public SplashView(Context context) {
        super(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.splash_layout, this, true);
        ivBg = inflate.findViewById(R.id.iv_bg);


    }

    /**
     * Alpha is forced to 1 first so a repeated call restarts from opaque. In the chain
     * alpha(1).alpha(0) the last target wins, so the view fades to 0. ivBg is assigned only in
     * initView, hence the null check.
     */
    public void splash(Bitmap mBitmap) {
        if (ivBg != null) {
            ivBg.setAlpha(1.0f);
            ivBg.animate().setDuration(40).alpha(1).alpha(0).start();
        }
    }


    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
