/*
 * Spaces a horizontal RecyclerView row: the first item gets 17dp on the left, every later item
 * 66dp on the left, and the last one also 17dp on its right.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

public class TopDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public TopDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // A single-item list takes only this branch, so that item gets 17dp on the left and
        // nothing on the right.
        if (pos == 0) {
            outRect.left = DisplayUtil.dip2px(context, 17);
        } else if (pos == (count - 1)) {
            outRect.left = DisplayUtil.dip2px(context, 66);
            outRect.right = DisplayUtil.dip2px(context, 17);
        } else {
            outRect.left = DisplayUtil.dip2px(context, 66);
        }
    }
}
