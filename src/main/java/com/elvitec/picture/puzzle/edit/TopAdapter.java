/*
 * Fills a row of top-bar items: each holder gets its data binding attached when it is created,
 * then convert sets the binding's position and PuzzleEditViewModel and shows the item's drawable
 * with its selected state.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleTopBinding;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class TopAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {


    private PuzzleEditViewModel model;

    public TopAdapter(int layoutResId, PuzzleEditViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    /**
     * Any failure while binding, such as a holder whose binding is not an ItemPuzzleTopBinding, is
     * printed and the row is left partly filled.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, TopEntity item) {
        try {
            ItemPuzzleTopBinding binding = (ItemPuzzleTopBinding) holder.getBinding();
            binding.setPosition(holder.getAdapterPosition());
            binding.setPuzzleEditViewModel(model);
            holder.setBackgroundResource(R.id.img,item.getRes());
            holder.getView(R.id.img).setSelected(item.isSelected());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The binding is attached to the item view here so that convert can read it back from the
        // holder.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }


}
