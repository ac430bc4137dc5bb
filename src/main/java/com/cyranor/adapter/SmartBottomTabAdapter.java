/*
 * Binds tab entries into cells sized so that about three and a half fit across the screen after
 * the spacing. convert sets the image, title and text color, and passes the entry's selected flag
 * to both views so their state-based resources can switch. onBindViewHolder lets the base adapter
 * fill the cell, then applies the precomputed width to the root layout.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SmartBottomTabAdapter extends BaseQuickAdapter<FunctionEntity,BaseViewHolder> {
    private int height;

    public SmartBottomTabAdapter(Context context, int resId, int space) {
        super(resId);
        // space is subtracted as given, with no dp conversion, so callers pass it in pixels.
        // Example: a 1080px screen, space 30 and 20dp as 60px give (1080 - 30 - 60) / 3.5 =
        // 282.86, truncated to 282.
        height = (int) ((DisplayUtil.getScreenWidth(context) - space - DisplayUtil.dip2px(context, 20))/3.5f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture,item.getRes())
                .setText(R.id.tv_title,item.getName());
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setTextColor(getContext().getResources().getColorStateList(item.getColorRes()));
        // Both views take the same selected state, so the state-list background and text color
        // change together.
        helper.getView(R.id.iv_picture).setSelected(item.isSelected() );
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams dampingLayoutParams = holder.getView(R.id.ll_layout).getLayoutParams();
        dampingLayoutParams.width = height;
        holder.getView(R.id.ll_layout).setLayoutParams(dampingLayoutParams);
    }
}
