/*
 * Shows a loading image: a layout holding one ImageView is inflated into this RelativeLayout, and
 * callers replace the picture by passing a Bitmap.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvitec.picture.R;

public class LoadingLottieView extends RelativeLayout {

    private ImageView iv;

    public LoadingLottieView(Context context) {
        super(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.loading_lottie_layout, this, true);
        // Only the constructors taking an AttributeSet reach this, so iv stays null with the plain
        // constructor.
        iv = inflate.findViewById(R.id.iv);
    }

    public void setImageResource(Bitmap bitmap) {
        iv.setImageBitmap(bitmap);
    }

    public LoadingLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LoadingLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


}
