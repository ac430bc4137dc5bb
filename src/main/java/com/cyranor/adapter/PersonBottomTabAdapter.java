/*
 * Binds tab entries into fixed-width cells with an image, a title and an optional VIP badge. The
 * constructor computes one width from the screen so that about four and a half cells fit across.
 * convert sets the content, badge and selection state. onBindViewHolder then writes that width
 * onto two nested layouts.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PersonBottomTabAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {

    /**
     * Used as the cell width. For a 1080px screen where 15dp converts to 45px: (1080 - 45) / 4.5 =
     * 230.
     */
    private int height;

    public PersonBottomTabAdapter(Context context, int resId) {
        super(resId);
        height = (int) ((DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 15)) / 4.5f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes())
                .setText(R.id.tv_title, item.getName());
        TextView tv_title = helper.getView(R.id.tv_title);

        PrefsUtil.getInstance().getBoolean("red_point_text",false);
        // The name must be non-null because equals is called on it. The badge is shown only for
        // two fixed labels and is hidden otherwise, so recycled cells do not keep it.
        if (item.getName().equals("瘦身") || item.getName().equals("增高")){
            helper.setVisible(R.id.vip, true);
        } else {
            helper.setVisible(R.id.vip, false);
        }

        // The color comes from a state list, so the text color follows the selected flag set just
        // below.
        tv_title.setTextColor(getContext().getResources().getColorStateList(item.getColorRes()));
        // Selecting both the image and the title lets their state-based drawables and colors
        // switch together.
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams dampingLayoutParams = holder.getView(R.id.ll_layout).getLayoutParams();
        dampingLayoutParams.width = height;
        holder.getView(R.id.ll_layout).setLayoutParams(dampingLayoutParams);

        // The inner ll layout gets the same width as ll_layout, so both stay aligned.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.ll).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.ll).setLayoutParams(layoutParams);
    }
}
