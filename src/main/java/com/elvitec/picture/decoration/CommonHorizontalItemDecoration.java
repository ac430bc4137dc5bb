/*
 * Gives a horizontal list the same spacing of space dp between items and at both ends.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 横向列表：首尾和项间都留 space dp
 */

public class CommonHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * Held in dp and converted to pixels on every call.
     */
    private int space;

    public CommonHorizontalItemDecoration(Context context, int space) {
        this.context = context;
        this.space = space;
    }

    /**
     * Every item gets space dp on its left, and the last item space dp on its right too.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        outRect.left = DisplayUtil.dip2px(context, space);
        // A right offset goes only on the last item, so items are space dp apart, not twice that;
        // with three items and space 8, the lefts are 8, 8 and 8, and the last item's right is 8.
        if (pos == count - 1) {
            outRect.right = DisplayUtil.dip2px(context, space);
        }
    }

}
