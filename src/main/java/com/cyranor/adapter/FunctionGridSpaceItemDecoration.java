/*
 * Splits columnSpace so every cell loses the same width and the outer edges get none. With 3
 * columns and 30 px, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0, so neighbours are
 * 30 px apart.
 */
package com.cyranor.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: column gaps between cells, row gaps under each row.
 */
public class FunctionGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpace;
    private final int columnSpace;

    public FunctionGridSpaceItemDecoration(int spanCount, int rowSpace, int columnSpace) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes each item takes one column; the column is the adapter position modulo spanCount.
        int column = position % spanCount;
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        outRect.bottom = rowSpace;
    }
}
