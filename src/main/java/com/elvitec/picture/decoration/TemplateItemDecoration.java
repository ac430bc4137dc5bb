/*
 * RecyclerView item decoration for a template list whose offset callback reads the item's adapter
 * position and the adapter's item count.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 美图模版itemdecoration
 */

public class TemplateItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Context passed in at construction and held for the decoration's lifetime.
     */
    private Context context;

    public TemplateItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
    }

}
