/*
 * Adds item spacing for a two-column StaggeredGridLayoutManager. Odd span indexes get half the
 * interval on the left and even ones half on the right, so the two halves meet in the middle to
 * form the column gap. The outer edges get no spacing. Each item also gets a fixed bottom margin.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;

import org.jetbrains.annotations.NotNull;

public class NewStaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int interval;
    private Context context;

    public NewStaggeredDividerItemDecoration(Context context, int space) {
        this.context = context;
        this.interval = space;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        // With any other layout manager, outRect is left unchanged and no offsets are added.
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();
            // 获取列表项的位置
            int position = params.getViewLayoutPosition();
            Logger.exi(Logger.ljl, "StaggeredDividerItemDecoration-getItemOffsets-36-", "spanIndex", spanIndex, "viewLayoutPosition", position);
            // With an interval of 15, each side gets (int) 7.5 = 7, so the gap between the columns
            // is 14px.
            if (spanIndex % 2 == 1) {
                outRect.left = (int) (interval / 2f);
            } else {
                outRect.right = (int) (interval / 2f);
            }
            // Stored context is needed only here, to convert the 15dp bottom gap into pixels.
            outRect.bottom = DisplayUtil.dp2px(context, 15);
        }
    }


}
