/*
 * Shows a whole-number percentage in a text view inflated from its layout, so setIProgress(42)
 * displays 42%.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class ProcessLoading extends RelativeLayout  {

    private TextView progress;

    public ProcessLoading(Context context) {
        super(context);
    }

    public ProcessLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProcessLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.process_loading_layout, this, true);
        progress = view.findViewById(R.id.progress);
    }

    @SuppressLint("SetTextI18n")
    public void setIProgress(int p) {
        // The one-argument constructor skips inflation and leaves progress null, so in that case
        // the call has no effect.
        if(progress!=null) {
            progress.setText(p + "%");
        }
    }

}
