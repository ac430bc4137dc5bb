/*
 * A loading panel inflated from a layout, whose title text callers set through setContentName.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class SuccessLoading extends RelativeLayout {

    private TextView tvName;
    private TextView progress;

    public SuccessLoading(Context context) {
        super(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.success_loading_layout, this, true);
        tvName = inflate.findViewById(R.id.tv_name);
    }

    /**
     * tvName is assigned only in initView, so on a view built without inflation the title is
     * silently dropped instead of throwing.
     */
    public void setContentName(String title) {
        if (tvName != null) {
            tvName.setText(title);
        }
    }


    public SuccessLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuccessLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
