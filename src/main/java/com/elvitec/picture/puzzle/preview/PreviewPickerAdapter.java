/*
 * Binds each picked image in the horizontal strip. Each holder gets a data binding at creation,
 * and convert fills it with the view model, the item and its adapter position, then loads a
 * rounded thumbnail from the image file.
 */
package com.elvitec.picture.puzzle.preview;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.databinding.ItemPreviewPickerBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class PreviewPickerAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    private PhotoPreViewModel model;

    public PreviewPickerAdapter(int layoutResId, PhotoPreViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GalleryInfoEntity item) {
        //这里是绑定数据
        ItemPreviewPickerBinding binding = (ItemPreviewPickerBinding) helper.getBinding();
        binding.setPhotoPreViewModel(model);
        binding.setData(item);
        // Read at bind time; delete in the view model calls notifyDataSetChanged, which rebinds
        // the rows with their current positions.
        binding.setPosition(helper.getAdapterPosition());
        // A 55 by 61 dp box is converted to pixels for the screen density before the thumbnail is
        // loaded with a corner value of 5.
        int w= DisplayUtil.dp2px(getContext(),55);
        int h= DisplayUtil.dp2px(getContext(),61);
        ImageHelper.loadRoundImage1(BaseApplication.getInstance(), new File(item.getImgPath()),binding.img,w,h, 5);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a binding to the row view so that getBinding in convert finds one for every
        // holder.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

}
