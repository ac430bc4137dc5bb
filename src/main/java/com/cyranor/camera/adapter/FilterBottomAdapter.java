/*
 * Binds filter entities to rows of a layout the caller chooses, which must contain tv_name and iv.
 * Selection is read from each entity, so changing the chosen filter means updating the entities
 * and notifying the adapter.
 */
package com.cyranor.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.cameralibrary.R;

import org.jetbrains.annotations.NotNull;

/**
 * The camera's filters: thumbnail and name, the chosen one marked.
 */
public class FilterBottomAdapter extends BaseQuickAdapter<BaseLabelSourceEntity, BaseViewHolder> {

    public FilterBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BaseLabelSourceEntity item) {
        helper.setText(R.id.tv_name, item.getMaterialName());
        helper.itemView.setSelected(item.isSelected());
        Glide.with(getContext()).load(item.getThumbnailUrl()).into((ImageView) helper.getView(R.id.iv));
    }
}
