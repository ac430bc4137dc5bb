/*
 * Lays items top to bottom, not reversed. An IndexOutOfBoundsException in a layout pass is printed
 * and that pass dropped; any other exception still propagates.
 */
package com.cyranor.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list layout that does not throw when the data changes during a layout pass.
 */
public class CommonGalleryLayoutManager extends LinearLayoutManager {

    public CommonGalleryLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(androidx.recyclerview.widget.RecyclerView.Recycler recycler,
                                 androidx.recyclerview.widget.RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
