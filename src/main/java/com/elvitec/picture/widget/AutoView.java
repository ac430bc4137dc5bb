/*
 * Relative layout that inflates a layout holding two child views, top and bottom, and lets callers
 * set their heights. setHeightTop posts the change so it runs after pending UI work, and it gives
 * both children the same height. setBottomTop changes only the bottom child, and does so at once.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.R;

public class AutoView extends RelativeLayout {

    private View bottom;
    private View top;
    
    /**
     * Unlike the other two constructors, this one does not inflate the layout, so top and bottom
     * are left null.
     */
    public AutoView(Context context) {
        super(context);
    }

    public AutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
         // With attachToRoot set to true, inflate returns this view, so the lookups search the
         // newly attached children.
         View view = inflate.inflate(R.layout.auto_view, this, true);
        top = view.findViewById(R.id.top);
        bottom = view.findViewById(R.id.bottom);
     }
    private void applyHeight(int height){
        ViewGroup.LayoutParams topLayoutParams = top.getLayoutParams();
        // Each child's params are changed in place and set back, which makes the new height take
        // effect in the next layout.
        topLayoutParams.height = height;
        top.setLayoutParams(topLayoutParams);
        ViewGroup.LayoutParams bottomLayoutParams = bottom.getLayoutParams();
        bottomLayoutParams.height = height;
        bottom.setLayoutParams(bottomLayoutParams);
    }
    public void setBottomTop(int bottomTop) {
        Logger.exi(Logger.ljl,"AutoView-setBottomTop-74-","height",bottomTop);
        ViewGroup.LayoutParams bottomLayoutParams = bottom.getLayoutParams();
        bottomLayoutParams.height = bottomTop;
        bottom.setLayoutParams(bottomLayoutParams);
    }

    public void setHeightTop(int heightTop) {
        post(new Runnable() {
            @Override
            public void run() {
 
                applyHeight(heightTop);
             }
        });
    }
}
