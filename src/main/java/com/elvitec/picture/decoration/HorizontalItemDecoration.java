/*
 * Keeps a horizontal list's items 8dp apart, with an optional 15dp before the first item and after
 * the last.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 素材横向列表：withEdge 时首尾各留 15dp，项间 8dp
 */

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * When false, the first item sits flush with the list's start and the last gets no right
     * offset.
     */
    private boolean withEdge;

    public HorizontalItemDecoration(Context context, boolean withEdge) {
        this.context = context;
        this.withEdge = withEdge;
    }

    /**
     * Items are 8dp apart; with withEdge the first and last also keep 15dp from the list's edges.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Position 0 is the only item without the 8dp gap, so gaps fall only between items.
        if (pos == 0) {
            outRect.left = withEdge ? DisplayUtil.dip2px(context, 15) : 0;
        } else {
            outRect.left = DisplayUtil.dip2px(context, 8);
        }
        if (pos == count - 1 && withEdge) {
            outRect.right = DisplayUtil.dip2px(context, 15);
        }
    }

}
