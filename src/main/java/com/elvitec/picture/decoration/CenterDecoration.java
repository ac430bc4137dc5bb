/*
 * Pads a horizontal list so its first and last items can be scrolled to the middle of the list,
 * and keeps a small fixed gap between neighbouring items.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 拼图版式横向列表：首尾留出半屏，任何一项都能滚到正中
 */

public class CenterDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public CenterDecoration(Context context) {
        this.context = context;
    }

    /**
     * The first and last items get half of the list's width less half of their own width on the
     * outer side, and every item 5dp on each side.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        int gap = DisplayUtil.dip2px(context, 5);
        // A fixed layout width wins; MATCH_PARENT or WRAP_CONTENT (both negative) or 0 fall back
        // to the measured width.
        int width = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getMeasuredWidth();
        // Example: a 1080px list and a 200px item give (1080 − 200) / 2 = 440px; a list narrower
        // than the item, or one with width 0, gets the plain gap instead.
        int edge = Math.max(gap, (parent.getWidth() - width) / 2);
        // A single item gets edge on both sides.
        outRect.left = pos == 0 ? edge : gap;
        outRect.right = pos == count - 1 ? edge : gap;
    }

}
