/*
 * Spaces the items of a horizontal list, with a wider margin at both ends than between items.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 推荐壁纸横向列表
 */

public class ChoiceHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;


    public ChoiceHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * The first item gets 15dp on its left, the others 10dp, and the last item also
     * 15dp on its right.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view that has left the adapter reports NO_POSITION (−1), so it gets the 10dp
        // between-item gap.
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        outRect.left = DisplayUtil.dip2px(context, pos == 0 ? 15 : 10);
        // Only the last item gets a right offset and the others keep 0, so neighbours are 10dp
        // apart; a single item gets 15dp on both sides.
        if (pos == count - 1) {
            outRect.right = DisplayUtil.dip2px(context, 15);
        }
    }

}
