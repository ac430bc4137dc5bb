/*
 * Binds each cartoon style entity to a list row that shows its name and background image. It marks
 * the row's frame as selected from the entity's selected flag and clips the image to rounded
 * corners.
 */
package com.elvitec.picture.home.mypage.myvip.feature;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.VolcanoTransformEntity;

import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class CartoonItemAdapter extends BaseQuickAdapter<VolcanoTransformEntity, BaseViewHolder> {


    /**
     * 图片的宽度
     */
    private final int imageWidth = SizeUtils.dp2px(49);

    /**
     * 图片的高度
     */
    private final int imageHeight = SizeUtils.dp2px(59);

    /**
     * 圆角大小
     */
    private final int cornerSize = SizeUtils.dp2px(5);

    public CartoonItemAdapter() {
        super(R.layout.cartoon_item_view_layout);
    }

    private void clipImageCorners(View view) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is a fixed 49 by 59 dp rectangle with a 5 dp radius taken from the
                // fields above, not from the view's measured size. The corners line up only when
                // the image view has exactly that size.
                outline.setRoundRect(0, 0, imageWidth, imageHeight, cornerSize);
            }
        });
        view.setClipToOutline(true);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, VolcanoTransformEntity item) {
        holder.setText(R.id.tv_cartoon_item, item.getName())
                .setImageResource(R.id.iv_cartoon_item, item.getBackground());
        // Selection is read from the entity at bind time, so a change to the entity's flag shows
        // only after the adapter is notified and the row is rebound.
        holder.getView(R.id.iv_frame).setSelected(item.isSelected());
        clipImageCorners(holder.getView(R.id.iv_cartoon_item));
    }
}
