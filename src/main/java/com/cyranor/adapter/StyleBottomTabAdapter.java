/*
 * Shows style color entries as text labels. A selected label gets white text on the style_shape
 * background. Any other label gets the color_8080 text color and no background.
 */
package com.cyranor.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.cyranor.design.R;
import com.cyranor.entity.StyleColorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class StyleBottomTabAdapter extends BaseQuickAdapter<StyleColorEntity, BaseViewHolder> {

    public StyleBottomTabAdapter(int resId) {
        super(resId);
    }

    /**
     * Suppresses the lint warning for loading the drawable through Resources.getDrawable instead
     * of a compat helper.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(@NotNull BaseViewHolder helper, StyleColorEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        // Both branches set both the text color and the background, because a recycled view may
        // still carry the selected look.
        if (item.isSelected()) {
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackground(getContext().getResources().getDrawable(R.drawable.style_shape));
        } else {
            tv_name.setTextColor(getContext().getResources().getColor(R.color.color_8080));
            tv_name.setBackground(null);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
