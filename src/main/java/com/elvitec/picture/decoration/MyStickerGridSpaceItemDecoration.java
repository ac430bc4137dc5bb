package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 我的贴纸网格间距
 */

public class MyStickerGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public MyStickerGridSpaceItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.rowSpacing = spacing;
        this.columnSpacing = spacing;
    }

    /**
     * Columns share the gaps between them so they all get the same width; rows after the first
     * get rowSpacing above them.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }

}
