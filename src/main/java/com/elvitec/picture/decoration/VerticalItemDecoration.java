/*
 * Gives every RecyclerView item, the last one included, a 13dp bottom offset converted to pixels
 * on each call, so consecutive items sit 13dp apart; left, right and top stay as passed in.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * RecyclerView垂直方向上item的装饰，一般用来调整item的上下左右间距
 */

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public VerticalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = DisplayUtil.dip2px(context, 13);
    }
}
