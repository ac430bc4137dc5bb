/*
 * Binds each TextEntity of the font grid to its cell, passing the shared
 * TypeFaceFragmentViewModel, the entity and its position to the cell's data binding.
 * onCreateViewHolder attaches the binding once per cell, so convert can fetch it on every rebind.
 * Selection and download markers are then toggled from the entity's flags.
 */
package com.elvitec.picture.edit.textsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TextStickerGridItemLayoutBinding;
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;
import com.seldeno.next.common.commonutils.DisplayUtil;

import org.jetbrains.annotations.NotNull;

/**
 * The font grid: each cell shows whether its font is chosen and whether it still has to be
 * downloaded.
 */
public class TextStickerGideAdapter extends BaseQuickAdapter<TextEntity, BaseViewHolder> {

    private final TypeFaceFragmentViewModel model;

    public TextStickerGideAdapter(int layoutResId, TypeFaceFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TextEntity entity) {
        TextStickerGridItemLayoutBinding binding = holder.getBinding();
        // The null check lets the adapter work with a layout that has no data binding; the
        // visibility and text calls below still run either way.
        if (binding != null) {
            binding.setModel(model);
            binding.setData(entity);
            binding.setPosition(holder.getAdapterPosition());
            // The binding sets the cell's height from this value (0 px when unset).
            binding.setHeight(DisplayUtil.dip2px(getContext(), 48));
        }
        // The selection mark follows getSelected, and the download mark stays visible while
        // getDownload is false.
        holder.setVisible(R.id.selected, entity.getSelected());
        holder.setVisible(R.id.download, !entity.getDownload());
        // The cell says which font it holds.
        holder.setText(R.id.name, entity.getName());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Creates the binding for the new item view, which holder.getBinding in convert relies on
        // to return non-null.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }
}
