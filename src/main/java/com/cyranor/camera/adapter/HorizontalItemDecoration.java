/*
 * Adds left and right gaps to the items of a horizontal RecyclerView. The three dp values are
 * converted to pixels once, in the constructor.
 */
package com.cyranor.camera.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * Spacing of a horizontal list, in dp: before the first item, between items, and after the last.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int first;
    private final int space;
    private final int last;

    public HorizontalItemDecoration(Context context, int first, int space, int last) {
        this.first = DisplayUtil.dip2px(context, first);
        this.space = DisplayUtil.dip2px(context, space);
        this.last = DisplayUtil.dip2px(context, last);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item gets a left gap: the first item gets the leading value and the rest get the
        // spacing. For example, with 16, 8 and 16 dp, three items get left gaps of 16, 8 and 8. An
        // item with no adapter position (-1) gets the spacing.
        outRect.left = position == 0 ? first : space;
        // Only the last item gets a right gap; a single item is both first and last, so it gets
        // both edges. RecyclerView zeroes outRect before each call, so middle items keep a right
        // gap of zero.
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = last;
        }
    }
}
