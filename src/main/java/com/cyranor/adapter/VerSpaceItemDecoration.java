/*
 * Adds vertical spacing between list items. Every item gets a 17dp top offset, and the last item
 * also gets a 17dp bottom offset so the list ends with the same gap.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

public class VerSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public VerSpaceItemDecoration(Context context){
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int childAdapterPosition = parent.getChildAdapterPosition(view);

        // The adapter must be set on the RecyclerView. With 5 items, position 4 takes both
        // offsets.
        if (childAdapterPosition == parent.getAdapter().getItemCount()-1){
            outRect.bottom = DisplayUtil.dip2px(context,17);

            outRect.top =DisplayUtil.dip2px(context,17);
        }else {

            outRect.top =DisplayUtil.dip2px(context,17);
        }
    }

}
