/*
 * Gives each function tile a fixed width, computed once from the screen width, and fills it with
 * the entry's image and name. The constructor turns the screen width into one pixel value. Each
 * bind first lets the base adapter call convert to fill the content, then writes that value as the
 * width of the tile's root layout.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FunctionTopAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {
    /**
     * Used as the tile width. For a 1080px screen where 70dp and 10dp convert to 210px and 30px,
     * this is (1080 - 210 - 90) / 4.2 = 185.7, truncated to 185.
     */
    private int height;

    public FunctionTopAdapter(Context context, int resId) {
        super(resId);
        height = (int) ((DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 70) - DisplayUtil.dip2px(context, 10) * 3) / 4.2f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        // Views are recycled, so the picture is made visible and the animation view hidden on
        // every bind, which clears any state left by the item shown before.
        helper.setBackgroundResource(R.id.iv_picture, item.getRes())
                .setVisible(R.id.iv_picture, true)
                .setGone(R.id.function_iv_animation, true);
        helper.setText(R.id.tv_name, item.getName());

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs for every bound holder, so recycled tiles get the width again.
        ViewGroup.LayoutParams dampingLayoutParams = holder.getView(R.id.layout).getLayoutParams();
        dampingLayoutParams.width = height;
        holder.getView(R.id.layout).setLayoutParams(dampingLayoutParams);
    }

}
