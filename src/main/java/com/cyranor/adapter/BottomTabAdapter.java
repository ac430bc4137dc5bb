/*
 * convert fills each cell from its FunctionEntity. onBindViewHolder then forces the row to
 * itemWidth after the library's binding, so every row has the same width whatever the layout file
 * says.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.seldeno.next.common.commonutils.DisplayUtil;

import org.jetbrains.annotations.NotNull;

/**
 * The editor's tool strip: each tool's picture and name, marked when chosen. The items share the
 * screen width left beside the fixed button of width reserved, five and a half to a screen.
 */
public class BottomTabAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {

    private final int itemWidth;

    public BottomTabAdapter(Context context, int resId, int reserved) {
        super(resId);
        // Computed once, from the screen width at construction, by float division and then
        // truncation: 1080 px minus 120 reserved is 960 / 5.5 = 174.5, so 174 px.
        itemWidth = (int) ((DisplayUtil.getScreenWidth(context) - reserved) / 5.5f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes())
                .setText(R.id.tv_title, item.getName())
                .setVisible(R.id.vip, item.isNew());
        TextView title = helper.getView(R.id.tv_title);
        // A colorRes of 0 leaves the title's current colours as they are.
        if (item.getColorRes() != 0) {
            title.setTextColor(getContext().getResources().getColorStateList(item.getColorRes()));
        }
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        title.setSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The row itself is R.id.ll, the view BottomTab clicks for a tool it opens by name.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.itemView.setLayoutParams(layoutParams);
    }
}
