/*
 * Adds horizontal spacing to RecyclerView items: each item gets a 9dp left offset, and the last
 * item also gets 9dp on its right, so a row has equal 9dp gaps before, between and after its
 * items.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 横向的列表
 */

public class SmartHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public SmartHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // A single-item list matches this branch first even though that item is also the last, so
        // it gets 9dp on the left and no right offset.
        if (pos == 0) {
            outRect.left = DisplayUtil.dip2px(context, 9);
        } else if (pos == (count - 1)) {
            outRect.left = DisplayUtil.dip2px(context, 9);
            outRect.right = DisplayUtil.dip2px(context, 9);
        } else {
            outRect.left = DisplayUtil.dip2px(context, 9);
        }
    }

}
