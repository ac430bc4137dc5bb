/*
 * Works as a color picker row of seven swatches. Tapping a swatch enlarges it to 1.45×, shrinks
 * the previously chosen swatch back to 1×, and reports the color resource id to both optional
 * listeners. setDefault() preselects a swatch by matching a resolved color value against the seven
 * color resources and enlarges it to 1.29× without notifying anyone. lastView links the two paths,
 * because it holds whichever swatch is currently enlarged.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

/**
 * 颜色选择控件
 */
public class RingView extends RelativeLayout implements View.OnClickListener {

    private ImageView ivWhite;
    private ImageView ivBlack;
    private ImageView ivRed;
    private ImageView ivYellow;
    private ImageView ivGreen;
    private ImageView ivBlue;
    private ImageView ivDeepBlue;

    /**
     * The swatch currently enlarged; it is null until setDefault() or the first tap.
     */
    private View lastView;
    private OnCheckColorListener listener;
    /**
     * Holds a resolved color value, not a resource id, whereas the listeners receive resource ids.
     */
    private int defaultColor;

    public RingView(Context context) {
        super(context);
        initView(context);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ring_tab_layout, this, true);

        ivWhite = view.findViewById(R.id.iv_white);
        ivBlack = view.findViewById(R.id.iv_black);
        ivRed = view.findViewById(R.id.iv_red);
        ivYellow = view.findViewById(R.id.iv_yellow);
        ivGreen = view.findViewById(R.id.iv_green);
        ivBlue = view.findViewById(R.id.iv_blue);
        ivDeepBlue = view.findViewById(R.id.iv_deep_blue);
        ivWhite.setOnClickListener(this);
        ivBlack.setOnClickListener(this);
        ivRed.setOnClickListener(this);
        ivYellow.setOnClickListener(this);
        ivGreen.setOnClickListener(this);
        ivBlue.setOnClickListener(this);
        ivDeepBlue.setOnClickListener(this);
    }

    /**
     * Public, so a caller can select any view; the plain listener is notified before the
     * current-color listener, and both receive the color resource id.
     */
    public void checkColor(int colorRes, View view){
        if (lastView != null) {
            lastView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
        }
        view.animate().scaleX(1.45f).scaleY(1.45f).setDuration(200).start();
        if (listener != null) {
            listener.checkColor(colorRes);
        }
        if (currentListener != null) {
            currentListener.checkCurrentColor(colorRes);
        }
        lastView = view;
    }

    /**
     * 环的默认颜色
     * @param color
     */
    public void setDefault(int color) {
        this.defaultColor = color;
        checkDefaultColor();
    }

    /**
     * Each candidate is resolved with getResources().getColor() before comparing. A value that
     * matches none of the seven falls back to the white swatch.
     */
    private void checkDefaultColor() {
        if (defaultColor == getResources().getColor(R.color.white)) {
            lastView = ivWhite;
        }else if (defaultColor == getResources().getColor(R.color.black)) {
            lastView = ivBlack;
        }else if (defaultColor == getResources().getColor(R.color.color_d35550)) {
            lastView = ivRed;
        }else if (defaultColor == getResources().getColor(R.color.color_e1b53d)) {
            lastView = ivYellow;
        }else if (defaultColor == getResources().getColor(R.color.color_50ae61)) {
            lastView = ivGreen;
        }else if (defaultColor == getResources().getColor(R.color.color_489de3)) {
            lastView = ivBlue;
        }else if (defaultColor == getResources().getColor(R.color.color_5c5ed4)) {
            lastView = ivDeepBlue;
        }else {
            lastView = ivWhite;
        }

        // The preselected scale of 1.29 is smaller than the 1.45 used for taps; the next tap
        // animates this swatch back to 1.
        lastView.animate().scaleX(1.29f).scaleY(1.29f).setDuration(200).start();
    }

    @Override
    public void onClick(View v) {
        // Matched by view id; clicks from views other than the seven swatches do nothing.
        int id = v.getId();
        if (id == R.id.iv_white) {
            checkColor(R.color.white,ivWhite);
        }else if (id == R.id.iv_black) {
            checkColor(R.color.black,ivBlack);
        }else if (id == R.id.iv_red) {
            checkColor(R.color.color_d35550,ivRed);
        }else if (id == R.id.iv_yellow) {
            checkColor(R.color.color_e1b53d,ivYellow);
        }else if (id == R.id.iv_green) {
            checkColor(R.color.color_50ae61,ivGreen);
        }else if (id == R.id.iv_blue) {
            checkColor(R.color.color_489de3,ivBlue);
        }else if (id == R.id.iv_deep_blue) {
            checkColor(R.color.color_5c5ed4,ivDeepBlue);
        }
    }

    public interface OnCheckColorListener {
        void checkColor(int colorRes);
    }

    public void setOnCheckColorListener(OnCheckColorListener listener) {
        this.listener = listener;
    }

    /**
     * An optional second listener, notified after the plain listener on every selection.
     */
    private OnCurrentCheckColorListener currentListener;

    public void setOnCurrentCheckColorListener(OnCurrentCheckColorListener currentListener) {
        this.currentListener = currentListener;
    }

    public interface OnCurrentCheckColorListener {
        void checkCurrentColor(int colorRes);
    }
}
