/*
 * Catches only IndexOutOfBoundsException from the grid's layout pass, prints it and abandons that
 * pass. Children stay as last laid out until the next pass, and other exceptions still propagate.
 */
package com.cyranor.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout that does not throw when the data changes during a layout pass.
 */
public class CommonGalleryGrideLayoutManager extends GridLayoutManager {

    public CommonGalleryGrideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
