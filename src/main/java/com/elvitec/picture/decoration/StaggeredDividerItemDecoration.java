/*
 * Spaces items of a two-column staggered grid by splitting the interval in half across the column
 * boundary and giving every item a bottom gap. Only a StaggeredGridLayoutManager is handled; under
 * any other layout manager the rect is left as passed in.
 */
package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;

import org.jetbrains.annotations.NotNull;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    //当前需要分割线的宽度
    private int interval;
    /**
     * Bottom gap in pixels, applied as is; 0 means the 9dp default is converted to pixels on each
     * call.
     */
    private int height = 0;


    public StaggeredDividerItemDecoration(int interval) {
        this.interval = interval;
    }

    public StaggeredDividerItemDecoration(int interval, int height) {
        this.interval = interval;
        this.height = height;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        //获取 RecyclerView 的布局管理器
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex(); //0,1
            int viewLayoutPosition = layoutParams.getViewLayoutPosition(); //0,1,2,3,4
            Logger.exi(Logger.ljl, "StaggeredDividerItemDecoration-getItemOffsets-36-", "spanIndex", spanIndex, "viewLayoutPosition", viewLayoutPosition);

            // Odd span indices take half the interval on the left and even ones on the right, so
            // two adjacent columns meet with interval/2 twice; an interval of 9 casts 4.5 down to
            // 4 per side, which makes an 8px gap.
            if (spanIndex % 2 == 1) {
                //第二列
                outRect.left = (int) (interval / 2f);

            } else {
                //第一列
                outRect.right = (int) (interval / 2f);
            }

            outRect.bottom = height == 0 ? DisplayUtil.dp2px(BaseApplication.getInstance(), 9f) : height;

        }
    }
}
