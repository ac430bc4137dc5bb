/*
 * A loading container that inflates video_loading_layout into itself when it is built with
 * attributes, as happens during XML inflation.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

/**
 * @描述 视频加载
 */
public class VideoLoading extends RelativeLayout {
    private TextView progress;


    public VideoLoading(Context context) {
        super(context);
    }


    /**
     * Called by both constructors that take attributes; the layout's children are added directly
     * under this RelativeLayout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.video_loading_layout, this,  // Essential to set this as parent, so LayoutParams are generated correctly
                true);
    }

    public VideoLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
