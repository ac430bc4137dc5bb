/*
 * Spaces a grid of equal-width columns with a full gap between columns, at both outer edges, above
 * the first row and below every row.
 */
package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 抠图模板与背景色网格间距，四周也留出间距
 */

public class CutoutGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public CutoutGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    /**
     * Each column gets the same width: the gaps between columns are shared out so that the
     * outer edges get a full gap as well.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column comes from the position, so every item must take exactly one span.
        int column = position % spanCount;
        // Left plus right always totals columnSpacing + columnSpacing / spanCount. Example:
        // spanCount 3 and spacing 30 give 30/10, 20/20 and 10/30, so every gap, inner or outer, is
        // 30px.
        outRect.left = columnSpacing - column * columnSpacing / spanCount;
        outRect.right = (column + 1) * columnSpacing / spanCount;
        // Only the first row gets a top gap; each row's bottom offset then separates it from the
        // next row.
        if (position < spanCount) {
            outRect.top = rowSpacing;
        }
        outRect.bottom = rowSpacing;
    }

}
