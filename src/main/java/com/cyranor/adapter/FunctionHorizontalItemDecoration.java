/*
 * Offsets come from the adapter position and item count on every layout. With 5 items, positions 0
 * to 3 get space on the right and position 4 gets none.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list: top above every item and space after each but the last.
 */
public class FunctionHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int top;
    private final int space;

    public FunctionHorizontalItemDecoration(Context context, int top, int space) {
        this.top = top;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        outRect.top = top;
        // With no adapter set, no item gets right spacing; top is applied regardless.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
