/*
 * Binds label entities into the horizontal label row, passing the view model, entity and position
 * to the item binding. The name color follows the entity's selected flag, which the view model
 * sets and clears. The label id serves as the stable id.
 */
package com.elvitec.picture.edit.imgsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ImgStickerLabelItemLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class ImgStickerAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {


    private ImageStickerFragmentViewModel model;

    public ImgStickerAdapter(int layoutResId, ImageStickerFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelEntity entity) {
        ImgStickerLabelItemLayoutBinding binding = (ImgStickerLabelItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        binding.setPosition(holder.getAdapterPosition());
        binding.tvName.setText(entity.getName());
        // The color follows the flag on the entity rather than the position, so the view model
        // must clear the old entity's flag and notify both positions.
        if (entity.getImgLabelStickerSelect()) {
            holder.setTextColorRes(R.id.tv_name, R.color.color_01baff);
        } else {
            holder.setTextColorRes(R.id.tv_name, R.color.color_616161);
        }
        ImageHelper.loadRoundNormal(getContext(), entity.getThumbnailUrl(), binding.img);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Creates the data binding for the item view so convert can fetch it from the holder.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the label id, matching setHasStableIds in the view model.
        return getData().get(position).getId();
    }
}
