/*
 * Spaces a horizontal list's items with separate, configurable gaps before the first item, between
 * items and after the last.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 拼图选图与版式横向列表
 */

public class PuzzleHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * All three are in dp and converted to pixels on each call; the one-argument constructor keeps
     * these defaults.
     */
    private float first = 10f;
    private float middle = 9f;
    private float last = 10f;


    public PuzzleHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * Gaps in dp: before the first item, between items, and after the last item.
     */
    public PuzzleHorizontalItemDecoration(Context context, float first, float middle, float last) {
        this.context = context;
        this.first = first;
        this.middle = middle;
        this.last = last;
    }

    /**
     * The first item gets first dp on its left, the others middle dp, and the last item also
     * last dp on its right (10, 9 and 10 unless given).
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Example with the defaults and three items: the lefts are 10, 9 and 9dp, and the last
        // item adds 10dp on its right; a single item gets first on its left and last on its right.
        outRect.left = DisplayUtil.dip2px(context, pos == 0 ? first : middle);
        // Only the last item sets a right offset, so the gap between neighbours is middle alone.
        if (pos == count - 1) {
            outRect.right = DisplayUtil.dip2px(context, last);
        }
    }

}
