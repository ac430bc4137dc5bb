/*
 * Builds a labelled slider row with a hold-to-compare button from one inflated layout. SeekBar
 * progress changes and compare-button press and release are forwarded to a single
 * OnSeeBarTabListener, and events are dropped while it is null. Setters push the max, progress,
 * label and visibility into the child views, each doing nothing when its view is missing.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyranor.design.R;

/**
 * seekbar 控件
 */
public class SeekBarTab extends RelativeLayout {

    /**
     * With attachToRoot set to true, inflate() returns this layout itself, so setSeekVisible()
     * shows or hides the whole tab.
     */
    private View view;
    private SeekBar seekBar;
    private TextView tvName;
    private ImageView compare;
    private OnSeeBarTabListener listener;

    public SeekBarTab(Context context) {
        super(context);
        initView(context);
    }

    public SeekBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeekBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置seekbar是否显示
     * @param isVisible 是否显示
     */
    public void setSeekVisible(boolean isVisible) {
        if (view != null) {
            // INVISIBLE keeps the tab's space in the parent, unlike the GONE used for the compare
            // button.
            view.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 设置seekbar 最大值
     * @param max
     */
    public void setSeekBarMax(int max) {
        if (seekBar != null) {
            seekBar.setMax(max);
        }
    }

    /**
     * 设置seekbar 当前进度
     * @param progress
     */
    public void setSeekBarProgress(int progress) {
        if (seekBar != null) {
            // SeekBar reports a changed progress to its change listener with fromUser false, so
            // the listener also hears values set here.
            seekBar.setProgress(progress);
        }
    }

    /**
     * 设置seekbar 的名字
     * @param name
     */
    public void setTvName(String name) {
        if (tvName != null) {
            tvName.setText(name);
        }
    }

    /**
     * 设置对比按钮是否可见
     * @param isVisible
     */
    public void setCompareVisible(boolean isVisible) {
        if (compare != null) {
            compare.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.seekbar_tab_layout, this, true);
        seekBar = view.findViewById(R.id.value_progress);
        tvName = view.findViewById(R.id.tv_name);

        compare = view.findViewById(R.id.compare);
        compare.setClickable(true);
        // Returning true on ACTION_DOWN keeps the later events coming to this listener.
        // ACTION_CANCEL counts as a release, so every compareDown() is followed by a compareUp().
        // Consuming the touch also means the button's click handling never runs.
        compare.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null)
                        listener.compareDown();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (listener != null)
                        listener.compareUp();
                    return true;
            }
            return false;
        });

        // Only progress changes are forwarded; the start and end of dragging are ignored.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    /**
     * Callbacks for progress changes and compare presses.
     */
    public interface OnSeeBarTabListener {
        /**
         * 当 seekbar 进度条改变时
         * @param seekBar
         * @param progress
         * @param fromUser
         */
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        /**
         * 当按下对比时
         */
        void compareDown();

        /**
         *当松开对比时
         */
        void compareUp();
    }

    public void setOnSeeBarTabListener(OnSeeBarTabListener listener) {
        this.listener = listener;
    }
}
