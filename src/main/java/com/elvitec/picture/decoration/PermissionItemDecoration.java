/*
 * Separates the rows of a vertical list with 12dp gaps, leaving nothing before the first row or
 * after the last.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * 权限说明列表
 */

public class PermissionItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public PermissionItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * Every item but the first gets a 12dp gap above it.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Both NO_POSITION (−1) and position 0 fail this test, so they get no gap.
        if (pos > 0) {
            outRect.top = DisplayUtil.dip2px(context, 12);
        }
    }

}
