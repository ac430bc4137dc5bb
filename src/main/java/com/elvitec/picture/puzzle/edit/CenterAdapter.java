/*
 * Fills each list row with a TopEntity. The row's data binding gets the shared PuzzleEditViewModel
 * and the row's adapter position. The image view gets the entity's background resource and
 * selected state. onCreateViewHolder binds every new item view, so convert can usually read the
 * binding straight from the holder.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleCenterBinding;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 描述 拼图功能中boot中拼图样式属性
 *
 */
public class CenterAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {

    private PuzzleEditViewModel model;

    public CenterAdapter(int res, PuzzleEditViewModel model) {
        super(res);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopEntity obj) {
        // If the item view has no binding yet, it is bound here, because the next line casts
        // holder.getBinding() and uses it directly.
        if (DataBindingUtil.getBinding(holder.itemView) == null) {
            ItemPuzzleCenterBinding.bind(holder.itemView);
        }
        ItemPuzzleCenterBinding binding = (ItemPuzzleCenterBinding) holder.getBinding();
        binding.setPuzzleEditViewModel(model);
        binding.setPosition(holder.getAdapterPosition());
        holder.setBackgroundResource(R.id.img,obj.getRes());
        // The selected flag is set again on every rebind, so a recycled row shows its own entity's
        // state and not the state of the row it last held.
        holder.getView(R.id.img).setSelected(obj.isSelected());
        Logger.exi(Logger.ljl, "CenterAdapter-convert-42-", "inteer is selected", obj.isSelected());

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }

}
